package model;

/** Kind of asset in the station catalogue; stored by name(). */
public enum AssetKind {
    THERMAL_STATION("Thermal station"),
    BESS("Battery storage"),
    WIND_FARM("Wind farm"),
    SOLAR_PLANT("Solar plant"),
    DISTRIBUTED_PV("Distributed generation");

    public final String label;

    AssetKind(String label) {
        this.label = label;
    }
}
