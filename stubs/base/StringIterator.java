// Stand-in for kotlin.Pair (read through its first/second fields) under an invented name.
package base;

/** The pair's two values; A2.k_2 is the concrete pair. */
public abstract class StringIterator {
    public final Object first;
    public final Object second;

    protected StringIterator(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
