/*
 * Maps an OperatingPeriod to the string resource of its label.
 */
package app.labels;

import mu.ceb.rodrigues.field.R;
import period.OperatingPeriod;

/** The label string of each period choice. */
public final class LabelResources {
    private LabelResources() {
    }

    public static int labelRes(OperatingPeriod period) {
        // A null period throws NullPointerException at this switch.
        switch (period) {
            case TODAY:
                return R.string.rep_period_today;
            case WEEK:
                return R.string.rep_period_week;
            // Every period other than TODAY and WEEK gets the month label.
            default:
                return R.string.rep_period_month;
        }
    }
}
