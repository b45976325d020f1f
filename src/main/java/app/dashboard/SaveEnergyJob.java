/*
 * Serves as the suspending body launched by the form's save. v makes a fresh copy through j and
 * runs l, which reads the source, date, note and tag from their states, calls insertGenerationLog
 * once, and then calls onSaved. The numbers are captured already parsed, while the four states are
 * read only when l first runs.
 */
package app.dashboard;

import S.X_2;

import V1.H_2;

import app.field.repository.FieldOpsRepository;

import java.time.LocalDate;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import model.EnergySource;

/**
 * Stores the checked form as a PENDING_SYNC generation log for the chosen day, then calls onSaved.
 * The start value is the peak power in kW and the tag is the name of whoever recorded the log.
 */
public final class SaveEnergyJob extends G2.i_2 implements N2.n_2 {
    public int label;
    public final FieldOpsRepository $repository;
    public final String $assetId;
    /**
     * energyKwh is unboxed with doubleValue, so it must not be null. The start and uptime values
     * are passed on boxed, as given.
     */
    public final Double $energyKwh;
    public final Double $startValue;
    public final Double $uptimeHours;
    public final N2.a_2 $onSaved;
    public final X_2 $optionState;
    public final X_2 $dateState;
    public final X_2 $noteState;
    public final X_2 $tagState;

    public SaveEnergyJob(FieldOpsRepository $repository, String $assetId, Double $energyKwh, Double $startValue, Double $uptimeHours, N2.a_2 $onSaved, X_2 $optionState, X_2 $dateState, X_2 $noteState, X_2 $tagState, E2.d_2 continuation) {
        super(2, continuation);
        this.$repository = $repository;
        this.$assetId = $assetId;
        this.$energyKwh = $energyKwh;
        this.$startValue = $startValue;
        this.$uptimeHours = $uptimeHours;
        this.$onSaved = $onSaved;
        this.$optionState = $optionState;
        this.$dateState = $dateState;
        this.$noteState = $noteState;
        this.$tagState = $tagState;
    }

    @Override
    public final E2.d_2 j(E2.d_2 continuation, Object value) {
        return new SaveEnergyJob(this.$repository, this.$assetId, this.$energyKwh, this.$startValue, this.$uptimeHours, this.$onSaved, this.$optionState, this.$dateState, this.$noteState, this.$tagState, continuation);
    }

    @Override
    public final Object l(Object obj) {
        if (this.label == 0) {
            H_2.N(obj);
            this.label = 1;
            // Note and tag are trimmed, so "  night shift  " is stored as "night shift". The casts
            // fail if a state holds another type.
            Object result = this.$repository.insertGenerationLog(this.$assetId, (EnergySource) this.$optionState.getValue(), (LocalDate) this.$dateState.getValue(), this.$energyKwh.doubleValue(), this.$startValue, this.$uptimeHours, ((String) this.$noteState.getValue()).trim(), ((String) this.$tagState.getValue()).trim(), this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            H_2.N(obj);
        }
        // onSaved runs only after the insert completes, whether the insert finished directly or
        // the coroutine resumed after suspension. If the insert throws on the first call, onSaved
        // is not reached.
        this.$onSaved.d();
        return A2.s_2.a;
    }

    @Override
    public final Object v(Object coroutineScope, Object continuation) {
        return ((SaveEnergyJob) j((E2.d_2) continuation, coroutineScope)).l(A2.s_2.a);
    }
}
