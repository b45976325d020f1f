package app.ui.screens;

/** The energy icon that leads an info card; FlagsContent is its restart lambda. */
public final class EnergyIcon {
    private EnergyIcon() {
    }

    public static void render(int changed, S.p_2 composer) {
        P.B0_2.a("bolt", null, null, 0L, composer, 0, 12);
    }
}
