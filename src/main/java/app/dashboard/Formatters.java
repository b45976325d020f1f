package app.dashboard;

import java.util.Locale;

import model.EnergySource;

import mu.ceb.rodrigues.field.R;

/**
 * Display helpers of the dashboard: the label string of an energy source and the kWh amount text
 * (grouped, one decimal, ASCII digits whatever the device locale: 12345.67 gives "12,345.7").
 */
public final class Formatters {
    private Formatters() {
    }

    public static int labelRes(EnergySource source) {
        switch (source) {
            case THERMAL:
                return R.string.source_thermal;
            case BESS:
                return R.string.source_bess;
            case WIND:
                return R.string.source_wind;
            case SOLAR:
                return R.string.source_solar;
            default:
                return R.string.source_ssdg_msdg;
        }
    }

    public static String formatAmount(double kwh) {
        return String.format(Locale.US, "%,.1f", Double.valueOf(kwh));
    }
}
