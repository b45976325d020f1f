// Stand-in for androidx.navigation.NavType.Companion (obfuscated H1.O_2): d is StringType.
package H1;

public final class O_2 {
    public static final M d = new M();

    private O_2() {
    }
}
