/*
 * Defines a fixed list of seven AssetEntity records in the static stations field, built once when
 * the class loads; the class is abstract and has no other members.
 */
package app.data;

import B2.r_2;
import model.AssetKind;
import model.EnergySource;

import java.util.List;

public abstract class PowerStationCatalog {
    /**
     * Three entries share one coordinate pair, and the two Grenade entries share another. The SSDG
     * pool passes null for both coordinates, and two entries pass null for the text after the
     * coordinates, so readers of those fields must handle null.
     */
    public static final List<AssetEntity> stations = r_2.j0(new AssetEntity[]{new AssetEntity("pm-thermal", "Pointe Monnier Power Station", "PM-TH", AssetKind.THERMAL_STATION, EnergySource.THERMAL, Double.valueOf(-19.683d), Double.valueOf(63.421d), "Main thermal generation · BESS co-located (1.5 MW)", 768), new AssetEntity("pm-bess", "Pointe Monnier BESS", "PM-BESS", AssetKind.BESS, EnergySource.BESS, Double.valueOf(-19.683d), Double.valueOf(63.421d), "~1.5 MW battery energy storage", 768), new AssetEntity("port-mathurin-thermal", "Port Mathurin Thermal", "PMT-TH", AssetKind.THERMAL_STATION, EnergySource.THERMAL, Double.valueOf(-19.683d), Double.valueOf(63.421d), null, 896), new AssetEntity("grenade-wind", "Grenade Wind Farm", "GRN-W", AssetKind.WIND_FARM, EnergySource.WIND, Double.valueOf(-19.75d), Double.valueOf(63.43d), "Wind generation · remote field site", 768), new AssetEntity("grenade-pv", "Grenade Solar (1 MWac)", "GRN-PV", AssetKind.SOLAR_PLANT, EnergySource.SOLAR, Double.valueOf(-19.75d), Double.valueOf(63.43d), "Utility-scale PV · Grenade", 768), new AssetEntity("trefles-wind", "Trèfles Wind", "TRF-W", AssetKind.WIND_FARM, EnergySource.WIND, Double.valueOf(-19.7d), Double.valueOf(63.48d), null, 896), new AssetEntity("ssdg-pool", "Distributed SSDG / MSDG pool", "SSDG", AssetKind.DISTRIBUTED_PV, EnergySource.SSDG_MSDG, null, null, "Aggregated small/medium scale distributed generation", 864)});
}
