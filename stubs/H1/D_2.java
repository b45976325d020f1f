// Stand-in for androidx.navigation.NavGraph.Companion (obfuscated H1.D_2).
package H1;

public final class D_2 {
    public static int s;

    private D_2() {
    }
}
