package selection;

import S.X_2;

import app.data.AssetEntity;

/**
 * Picks an asset in the log form: stores its id, preselects its primary energy source and closes
 * the menu.
 */
public final class AssetSelectAction implements N2.a_2 {
    public final AssetEntity $asset;
    public final X_2 $selectedIdState;
    public final X_2 $sourceState;
    public final X_2 $expandedState;
    public final int kind;

    public AssetSelectAction(AssetEntity $asset, X_2 $selectedIdState, X_2 $sourceState, X_2 $expandedState, int kind) {
        this.$asset = $asset;
        this.$selectedIdState = $selectedIdState;
        this.$sourceState = $sourceState;
        this.$expandedState = $expandedState;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        this.$selectedIdState.setValue(this.$asset.id);
        this.$sourceState.setValue(this.$asset.primarySource);
        this.$expandedState.setValue(Boolean.FALSE);
        return A2.s_2.a;
    }
}
