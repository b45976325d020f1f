/*
 * Renders an asset picker in two parts chosen by kind: a non-zero kind draws the box with a text
 * field showing the chosen asset's name and nests a kind 0 instance as its menu, and kind 0 emits
 * one item per asset in $assetsState, each with its own select action. Both parts read the same
 * four state holders. The asset list is read on every pass, so a changed list changes both the
 * label lookup and the items. Each handler is created once and stored in the composer, except the
 * per-item action, which is rebuilt when its asset changes.
 */
package app.dashboard;

import P.h0_2;

import P.i1;

import S.Q_2;

import S.X_2;

import app.data.AssetEntity;

import common.NoOpValueChange;

import java.util.Iterator;

import java.util.List;

import selection.AssetSelectAction;

import widgets.SetFlagAction;

import widgets.TrailingIconContent;

public final class AssetDropdown implements N2.o_2 {
    /**
     * Chooses the branch in u: 0 builds the menu items, and any other value builds the box and its
     * field.
     */
    public final int kind;
    public final X_2 $assetsState;
    public final X_2 $selectedAssetState;
    public final X_2 $expandedState;
    public final X_2 $textState;

    public AssetDropdown(X_2 $assetsState, X_2 $selectedAssetState, X_2 $expandedState, X_2 $textState, int kind) {
        this.kind = kind;
        this.$assetsState = $assetsState;
        this.$selectedAssetState = $selectedAssetState;
        this.$expandedState = $expandedState;
        this.$textState = $textState;
    }

    /**
     * u casts its three arguments to a scope, the composer and an int flag word; the scope type
     * differs per branch, so a kind that does not match the caller's scope fails the cast.
     */
    @Override
    public final Object u(Object composer, Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                B.x_2 columnScope = (B.x_2) composer;
                S.p_2 composer2 = (S.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                O2.k_2.f(columnScope, "$this$ExposedDropdownMenu");
                // The loop runs unless the flag word's bits 1 and 16 read exactly 16 and
                // composer2.x() is true, in which case only L() is called. Example: 17 gives 17 &
                // 17 = 17, so the items are built; 16 gives 16, so x() decides.
                if ((intValue & 17) != 16 || !composer2.x()) {
                    // The list is read from state each time, so an empty list emits no items, and
                    // the cast expects every element to be an AssetEntity.
                    for (AssetEntity assetEntity : (List<AssetEntity>) this.$assetsState.getValue()) {
                        a0.a_2 lambda$1595408056 = a0.f_2.b(-1595408056,
                                new AssetMenuItem(assetEntity, 0), composer2);
                        // Q(-1989827552) and p(false) bracket the stored action, which is rebuilt
                        // when f reports the asset changed or G() still holds the sentinel
                        // S.l_2.a, so each item keeps an action bound to its own asset.
                        composer2.Q(-1989827552);
                        boolean zChanged = composer2.f(assetEntity);
                        Object obj3RememberedValue = composer2.G();
                        if (zChanged || obj3RememberedValue == S.l_2.a) {
                            obj3RememberedValue = new AssetSelectAction(assetEntity, this.$selectedAssetState, this.$expandedState, this.$textState, 1);
                            composer2.a0(obj3RememberedValue);
                        }
                        N2.a_2 onClick = (N2.a_2) obj3RememberedValue;
                        composer2.p(false);

                        // Each item gets its text content and its click action; the other
                        // arguments are left null or false, and 6 is passed as the flag word.
                        P.b_2.a(
                            lambda$1595408056,
                            onClick,
                            null, null, null,
                            false, null,
                            null, null, composer2, 6);
                    }
                } else {
                    // Skip path: the items are not rebuilt and L() is the only call.
                    composer2.L();
                }
                return A2.s_2.a;
            }
            default: {
                h0_2 exposedDropdownMenuBoxScope = (h0_2) composer;
                S.p_2 composer3 = (S.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                O2.k_2.f(exposedDropdownMenuBoxScope, "$this$ExposedDropdownMenuBox");
                // When bits 2 and 4 are both clear the scope has not been checked yet: f is used
                // when bit 8 is clear and h otherwise, and the result sets 4 on a change and 2
                // otherwise. Example: 16 with no change becomes 18, and 18 & 19 = 18 lets x()
                // decide whether to skip.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer3.f(exposedDropdownMenuBoxScope) : composer3.h(exposedDropdownMenuBoxScope)) ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer3.x()) {
                    // Linear search for the first asset whose id matches the selected value under
                    // O2.k_2.a; obj3 stays null if none matches or the list is empty.
                    Iterator iterator = ((List) this.$assetsState.getValue()).iterator();
                    Object obj3;
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj3 = null;
                            break;
                        }
                        obj3 = iterator.next();
                        if (O2.k_2.a(((AssetEntity) obj3).id, (String) this.$selectedAssetState.getValue())) {
                            break;
                        }
                    }
                    AssetEntity assetEntity2 = (AssetEntity) obj3;
                    String name = assetEntity2 != null ? assetEntity2.name : null;
                    // Fallback when nothing matches or the match has a null name. Example: an
                    // asset with id "A1" named "Pump" and selection "A1" shows "Pump"; selection
                    // "B2" shows "Select asset".
                    if (name == null) {
                        name = "Select asset";
                    }
                    // The field's modifier starts from h0_2.b applied to the box scope and then
                    // adds the full-width modifier.
                    e0.q_2 modifierFillMaxWidth = h0_2.b(exposedDropdownMenuBoxScope).h(androidx.compose.foundation.layout.c_2.a);
                    composer3.Q(-1868545841);
                    Object obj3RememberedValue = composer3.G();
                    Q_2 empty = S.l_2.a;
                    // Both handlers in this branch are created only while G() returns the sentinel
                    // and have no change key, so the same objects stay stored for this slot.
                    if (obj3RememberedValue == empty) {
                        obj3RememberedValue = new NoOpValueChange(10);
                        composer3.a0(obj3RememberedValue);
                    }
                    N2.k_2 onValueChange = (N2.k_2) obj3RememberedValue;
                    composer3.p(false);
                    // The field shows the resolved name, uses the stored NoOpValueChange, shows
                    // ComposableSingletons.assetLabel and gets a trailing icon built from
                    // $expandedState.
                    i1.a(
                            name,
                            onValueChange,
                            modifierFillMaxWidth,
                            false, true, null,
                            ComposableSingletons.assetLabel,
                            null, null,
                            a0.f_2.b(-1997470699,
                                    new TrailingIconContent(this.$expandedState, 2), composer3),
                            null, null, null, false, null,
                            null, null, false, 0, 0,
                            null, null, null, composer3,
                            806903856, 0, 0, 8388008);

                    // The menu opens with the current $expandedState value; its last flag word is
                    // 6 plus the scope bits shifted left by 3 and masked to 112, e.g. intValue2 =
                    // 4 gives 6 | 32 = 38.
                    boolean zBooleanValue = (Boolean) this.$expandedState.getValue();
                    composer3.Q(-1868530394);
                    Object obj4RememberedValue = composer3.G();
                    if (obj4RememberedValue == empty) {
                        obj4RememberedValue = new SetFlagAction(this.$expandedState, 4);
                        composer3.a0(obj4RememberedValue);
                    }
                    N2.a_2 onDismiss = (N2.a_2) obj4RememberedValue;
                    composer3.p(false);
                    // The menu content receives the last two states in swapped order.
                    exposedDropdownMenuBoxScope.a(
                            zBooleanValue,
                            onDismiss,
                            null,
                            null,
                            false, null, 0L,
                            0.0f, 0.0f, null,
                            a0.f_2.b(1409926236,
                                    new AssetDropdown(this.$assetsState, this.$selectedAssetState, this.$textState, this.$expandedState, 0),
                                    composer3),
                            composer3, 48, 6 | (intValue2 << 3 & 112));
                } else {
                    // Skip path: nothing in the box is rebuilt and only L() runs.
                    composer3.L();
                }
                return A2.s_2.a;
            }
        }
    }
}
