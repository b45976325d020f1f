package ui;

import A2.s_2;

import S.X_2;

/**
 * Value-change handler: writes the new value into its state. Kinds 1 to 6 are the settings
 * screen's name, crew, role-menu, sync-enabled, base-URL and token states, kind 22 the work-order
 * detail screen's field notes; all write alike.
 */
public final class StateSetter implements N2.k_2 {
    public final X_2 state;
    public final int kind;

    public StateSetter(X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object w(Object value) {
        this.state.setValue(value);
        return s_2.a;
    }
}
