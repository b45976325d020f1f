/*
 * Draws EnergyIcon using the stored modifierFlags ORed with 1 and passed through S.d_2.V.
 * changedArg must be an Integer, or the cast throws.
 */
package app.ui.screens;

import A2.s_2;

import N2.n_2;

import S.p_2;

public final class FlagsContent implements n_2 {
    public final int modifierFlags;

    public FlagsContent(int modifierFlags) {
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).intValue();
        EnergyIcon.render(S.d_2.V(this.modifierFlags | 1), composer);
        return s_2.a;
    }
}
