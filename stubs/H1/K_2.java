// Stand-in for androidx.navigation.NavOptionsBuilder (obfuscated H1.K_2): popUpTo id d; flags b, c, e (launchSingleTop, restoreState, saveState).
package H1;

public final class K_2 {
    public int d = -1;
    public boolean b;
    public boolean c;
    public boolean e;
}
