// Stand-in for androidx.compose.ui.layout.ContentScale (obfuscated A0.M): a plain value.
package A0;

public final class M {
    M() {
    }
}
