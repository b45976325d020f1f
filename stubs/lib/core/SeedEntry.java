// Stand-in for kotlin.Pair under an invented name: the same pair as A2.k_2.
package lib.core;

public final class SeedEntry extends A2.k_2 {
    public SeedEntry(Object first, Object second) {
        super(first, second);
    }
}
