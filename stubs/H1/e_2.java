// Stand-in for androidx.navigation.NamedNavArgument (obfuscated H1.e_2).
package H1;

public final class e_2 {
    public final f_2 builder;

    public e_2(f_2 builder) {
        this.builder = builder;
    }
}
