// Stand-in for androidx.navigation.NavType (obfuscated H1.M).
package H1;

public class M {
    M() {
    }
}
