// Stand-in for kotlin.sequences.SequencesKt under its obfuscated name (c4.k_2): generateSequence (V) and last (W).
package c4;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    private k_2() {
    }

    public static Sequence<Object> V(Object seed, Function1<Object, Object> next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static Object W(Sequence<Object> sequence) {
        return SequencesKt.last(sequence);
    }
}
