// Stand-in for androidx.navigation.NavArgumentBuilder (obfuscated H1.f_2).
package H1;

public final class f_2 {
    public final M type;

    public f_2(M type) {
        this.type = type;
    }
}
