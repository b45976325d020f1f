// Stand-in for androidx.compose.runtime.Composer.Companion (obfuscated S.l_2): holds the empty-slot marker.
package S;

public final class l_2 {
    public static final Q_2 a = Q_2.INSTANCE;

    private l_2() {
    }
}
