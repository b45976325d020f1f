/*
 * Holds one generation_logs row as an immutable value: the asset and energy source, the measured
 * period, the energy total with three optional measurements, notes, who recorded it, when it was
 * created and its sync state. GenerationLogQuery builds it from cursor rows, and
 * GenerationLogUpdater reads its fields back out for updates. withSyncedState makes a copy that
 * differs only in its sync state.
 */
package app.data;

import model.EnergySource;
import model.SyncState;

public final class GenerationLogEntity {
    public final String id;
    public final String assetId;
    public final EnergySource source;
    public final long periodStartEpochMs;
    public final long periodEndEpochMs;
    public final double energyKwh;
    public final Double peakKw;
    public final Double uptimeHours;
    public final Double capacityFactorPct;
    public final String notes;
    public final String recordedBy;
    public final long createdAtEpochMs;
    public final SyncState syncState;

    /**
     * The six required reference fields go through O2.k_2.f with their names. peakKw, uptimeHours
     * and capacityFactorPct are boxed Doubles left out of those calls; null in any of them marks a
     * missing value, and GenerationLogQuery maps a NULL column back to null.
     */
    public GenerationLogEntity(String id, String assetId, EnergySource source, long periodStartEpochMs, long periodEndEpochMs, double energyKwh, Double peakKw, Double uptimeHours, Double capacityFactorPct, String notes, String recordedBy, long createdAtEpochMs, SyncState syncState) {
        O2.k_2.f(id, "id");
        O2.k_2.f(assetId, "assetId");
        O2.k_2.f(source, "source");
        O2.k_2.f(notes, "notes");
        O2.k_2.f(recordedBy, "recordedBy");
        O2.k_2.f(syncState, "syncState");
        this.id = id;
        this.assetId = assetId;
        this.source = source;
        this.periodStartEpochMs = periodStartEpochMs;
        this.periodEndEpochMs = periodEndEpochMs;
        this.energyKwh = energyKwh;
        this.peakKw = peakKw;
        this.uptimeHours = uptimeHours;
        this.capacityFactorPct = capacityFactorPct;
        this.notes = notes;
        this.recordedBy = recordedBy;
        this.createdAtEpochMs = createdAtEpochMs;
        this.syncState = syncState;
    }

    public static GenerationLogEntity withSyncedState(GenerationLogEntity entity) {
        // Every field is copied unchanged except syncState, which becomes SYNCED; createdAtEpochMs
        // keeps its old value rather than taking the current time.
        return new GenerationLogEntity(entity.id, entity.assetId, entity.source, entity.periodStartEpochMs, entity.periodEndEpochMs, entity.energyKwh, entity.peakKw, entity.uptimeHours, entity.capacityFactorPct, entity.notes, entity.recordedBy, entity.createdAtEpochMs, SyncState.SYNCED);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenerationLogEntity)) {
            return false;
        }
        GenerationLogEntity entity = (GenerationLogEntity) other;
        // Compares all thirteen fields and stops at the first mismatch. energyKwh uses
        // Double.compare, so two NaN values count as equal while 0.0 and -0.0 do not; the boxed
        // Doubles go through O2.k_2.a rather than ==.
        return !O2.k_2.a(this.id, entity.id) ? false : O2.k_2.a(this.assetId, entity.assetId) ? this.source == entity.source ? this.periodStartEpochMs == entity.periodStartEpochMs ? this.periodEndEpochMs == entity.periodEndEpochMs ? Double.compare(this.energyKwh, entity.energyKwh) == 0 ? O2.k_2.a(this.peakKw, entity.peakKw) ? O2.k_2.a(this.uptimeHours, entity.uptimeHours) ? O2.k_2.a(this.capacityFactorPct, entity.capacityFactorPct) ? O2.k_2.a(this.notes, entity.notes) ? O2.k_2.a(this.recordedBy, entity.recordedBy) ? this.createdAtEpochMs == entity.createdAtEpochMs ? this.syncState == entity.syncState : false : false : false : false : false : false : false : false : false : false : false;
    }

    @Override
    public final int hashCode() {
        // Folds the same thirteen fields that equals uses, passing 31 at each step, and each
        // optional Double adds 0 when null. source and syncState are enum constants, whose hash
        // codes are identity based, so the result can differ between runs of the process.
        int idHash = B1.a_2.a(this.id.hashCode() * 31, 31, this.assetId);
        int periodHash = V1.m_2.f(V1.m_2.f((this.source.hashCode() + idHash) * 31, 31, this.periodStartEpochMs), 31, this.periodEndEpochMs);
        int result = (Double.hashCode(this.energyKwh) + periodHash) * 31;
        Double peak = this.peakKw;
        result = (result + (peak == null ? 0 : peak.hashCode())) * 31;
        Double uptime = this.uptimeHours;
        result = (result + (uptime == null ? 0 : uptime.hashCode())) * 31;
        Double capacityFactor = this.capacityFactorPct;
        int tailHash = V1.m_2.f(B1.a_2.a(B1.a_2.a((result + (capacityFactor != null ? capacityFactor.hashCode() : 0)) * 31, 31, this.notes), 31, this.recordedBy), 31, this.createdAtEpochMs);
        return this.syncState.hashCode() + tailHash;
    }

    @Override
    public final String toString() {
        return "GenerationLogEntity(id=" + this.id + ", assetId=" + this.assetId + ", source=" + this.source + ", periodStartEpochMs=" + this.periodStartEpochMs + ", periodEndEpochMs=" + this.periodEndEpochMs + ", energyKwh=" + this.energyKwh + ", peakKw=" + this.peakKw + ", uptimeHours=" + this.uptimeHours + ", capacityFactorPct=" + this.capacityFactorPct + ", notes=" + this.notes + ", recordedBy=" + this.recordedBy + ", createdAtEpochMs=" + this.createdAtEpochMs + ", syncState=" + this.syncState + ")";
    }

    // No capacity factor; creation time is the current time.
    public GenerationLogEntity(String id, String assetId, EnergySource source, long periodStartEpochMs, long periodEndEpochMs, double energyKwh, Double peakKw, Double uptimeHours, String notes, String recordedBy, SyncState syncState) {
        // Each call reads the clock, so two calls with the same arguments usually give entities
        // that are not equal.
        this(id, assetId, source, periodStartEpochMs, periodEndEpochMs, energyKwh, peakKw, uptimeHours, null, notes, recordedBy, System.currentTimeMillis(), syncState);
    }
}
