package app.ordering;

import java.util.Comparator;

import app.data.GenerationLogEntity;

import kotlin.Pair;

/**
 * Orderings of the PDF report. Kind 4 sorts (source, kWh) pairs by kWh, largest first; any other
 * kind sorts generation logs by the start of their period, oldest first.
 */
public final class ComparatorFn implements Comparator<Object> {
    public final int kind;

    public ComparatorFn(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 4:
                return Double.compare(((Number) ((Pair) b).getSecond()).doubleValue(), ((Number) ((Pair) a).getSecond()).doubleValue());
            default:
                return Long.compare(((GenerationLogEntity) a).periodStartEpochMs, ((GenerationLogEntity) b).periodStartEpochMs);
        }
    }
}
