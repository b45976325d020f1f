// Stand-in for kotlin.Pair under its obfuscated name (kotlin.Pair is final, so this is its own class).
package A2;

import java.util.Objects;

public class k_2 extends base.StringIterator {
    public final Object f;
    public final Object g;

    public k_2(Object first, Object second) {
        super(first, second);
        this.f = first;
        this.g = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof k_2)) {
            return false;
        }
        k_2 pair = (k_2) other;
        return Objects.equals(f, pair.f) && Objects.equals(g, pair.g);
    }

    @Override
    public int hashCode() {
        return (f == null ? 0 : f.hashCode()) * 31 + (g == null ? 0 : g.hashCode());
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ')';
    }
}
