// Stand-in for kotlin.collections.MapsKt.mapCapacity under an invented name; hands on to it.
package lib.collections;

import kotlin.collections.MapsKt;

public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
