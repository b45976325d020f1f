package model;

/**
 * Energy source of a station or log. Stored by name(); {@code code} is the one lower-case code used on
 * the wire and in exports ({@code key} and {@code value} read the same code).
 */
public enum EnergySource {
    THERMAL("thermal", "Thermal"),
    BESS("bess", "BESS"),
    WIND("wind", "Wind"),
    SOLAR("solar", "Solar"),
    SSDG_MSDG("ssdg_msdg", "SSDG / MSDG");

    public final String code;
    public final String key;
    public final String value;
    public final String label;

    EnergySource(String code, String label) {
        this.code = code;
        this.key = code;
        this.value = code;
        this.label = label;
    }
}
