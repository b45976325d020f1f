/*
 * Holds one row of the per-source energy totals query, a source and its summed kWh, compared by
 * source and by Double.compare on the total.
 */
package app.data;

import model.EnergySource;

public final class SourceTotalRow {
    public final EnergySource source;
    public final double totalKwh;

    public SourceTotalRow(EnergySource source, double totalKwh) {
        O2.k_2.f(source, "source");
        this.source = source;
        this.totalKwh = totalKwh;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceTotalRow)) {
            return false;
        }
        SourceTotalRow row = (SourceTotalRow) other;
        // Double.compare makes two NaN totals equal and keeps 0.0 apart from -0.0, which matches
        // Double.hashCode below.
        return this.source == row.source ? Double.compare(this.totalKwh, row.totalKwh) == 0 : false;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.totalKwh) + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SourceTotalRow(source=" + this.source + ", totalKwh=" + this.totalKwh + ")";
    }
}
