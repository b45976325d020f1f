package period;

import app.util.TimeUtils;

/**
 * Period chosen on the dashboard and for reports: the operating day today, or the last 7 or 30
 * operating days up to today, in Rodrigues local time (Indian/Mauritius).
 */
public enum OperatingPeriod {
    TODAY("Today", 1),
    WEEK("Last 7 days", 7),
    MONTH("Last 30 days", 30);

    public final String label;
    private final int days;

    OperatingPeriod(String label, int days) {
        this.label = label;
        this.days = days;
    }

    public long startEpochMs() {
        return TimeUtils.startOfDayEpochMs(TimeUtils.today().minusDays(days - 1));
    }

    public long endEpochMs() {
        return TimeUtils.endOfDayEpochMs(TimeUtils.today());
    }
}
