/*
 * Draws one menu item's text as the asset's name followed by its site code in parentheses, e.g.
 * name "Pump" and site code "RD1" give "Pump (RD1)".
 */
package app.dashboard;

import P.Q1_2;

import app.data.AssetEntity;

public final class AssetMenuItem implements N2.n_2 {
    public final int kind;
    public final AssetEntity $asset;

    public AssetMenuItem(AssetEntity $asset, int kind) {
        this.kind = kind;
        this.$asset = $asset;
    }

    @Override
    public final Object v(Object composer, Object obj) {
        switch (this.kind) {
            case 0: {
                S.p_2 composer2 = (S.p_2) composer;
                // Both kinds take the same path: the text is emitted unless the low two bits of
                // the flag equal 2 and x() is true, in which case only L() runs.
                if ((((Number) obj).intValue() & 3) != 2 || !composer2.x()) {
                    Q1_2.b(this.$asset.name + " (" + this.$asset.siteCode + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.L();
                }
                return A2.s_2.a;
            }
            default: {
                S.p_2 composer2 = (S.p_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer2.x()) {
                    Q1_2.b(this.$asset.name + " (" + this.$asset.siteCode + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.L();
                }
                return A2.s_2.a;
            }
        }
    }
}
