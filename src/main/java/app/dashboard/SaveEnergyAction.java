/*
 * Click handler for the energy form: it checks the asset, energy and uptime fields in that order,
 * writes the first failing message to $errorState, and otherwise launches SaveEnergyJob on $scope
 * with the parsed values and the remaining state holders.
 */
package app.dashboard;

import S.X_2;

import app.field.repository.FieldOpsRepository;

import g4.z_2;

public final class SaveEnergyAction implements N2.a_2 {
    public final l4.e_2 $scope;
    public final X_2 $assetState;
    public final X_2 $energyState;
    public final X_2 $errorState;
    public final X_2 $startState;
    public final X_2 $uptimeState;
    public final FieldOpsRepository $repository;
    public final N2.a_2 $onSaved;
    public final X_2 $optionState;
    public final X_2 $dateState;
    public final X_2 $noteState;
    public final X_2 $tagState;

    public SaveEnergyAction(l4.e_2 $scope, X_2 $assetState, X_2 $energyState, X_2 $errorState, X_2 $startState, X_2 $uptimeState, FieldOpsRepository $repository, N2.a_2 $onSaved, X_2 $optionState, X_2 $dateState, X_2 $noteState, X_2 $tagState) {
        this.$scope = $scope;
        this.$assetState = $assetState;
        this.$energyState = $energyState;
        this.$errorState = $errorState;
        this.$startState = $startState;
        this.$uptimeState = $uptimeState;
        this.$repository = $repository;
        this.$onSaved = $onSaved;
        this.$optionState = $optionState;
        this.$dateState = $dateState;
        this.$noteState = $noteState;
        this.$tagState = $tagState;
    }

    @Override
    public final Object d() {
        // A null asset id is rejected before energy is parsed, so only the asset message shows
        // when both are missing.
        String valueOf = (String) this.$assetState.getValue();
        Double dOrNull = d4.m_2.Q((String) this.$energyState.getValue());
        if (valueOf == null) {
            this.$errorState.setValue("Select an asset");
        } else if (dOrNull == null || dOrNull.doubleValue() < 0.0d) {
            this.$errorState.setValue("Enter a valid energy value (kWh)");
        } else {
            // The start value is parsed but not checked, so a value that Q turns into null is
            // passed to the job as null.
            Double dParseDoubleOrNull = d4.m_2.Q((String) this.$startState.getValue());
            Double dParseDoubleOrNull2 = d4.m_2.Q((String) this.$uptimeState.getValue());
            // Uptime may be null or any value up to 24; e.g. "24" is saved and "25" sets the
            // uptime message.
            if (dParseDoubleOrNull2 == null || !(dParseDoubleOrNull2.doubleValue() > 24.0d)) {
                // The job is launched with null for the two optional arguments and 3 as the last
                // argument; d returns right away without waiting for the save.
                z_2.t(this.$scope, null, null, new SaveEnergyJob(this.$repository, valueOf, dOrNull, dParseDoubleOrNull, dParseDoubleOrNull2, this.$onSaved, this.$optionState, this.$dateState, this.$noteState, this.$tagState, null), 3);
            } else {
                this.$errorState.setValue("Uptime for a day cannot exceed 24 hours");
            }
        }
        return A2.s_2.a;
    }
}
