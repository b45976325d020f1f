package input;

import S.X_2;

/**
 * Change handler that stores the new value in its state: text of a form field, or the expanded flag
 * of a dropdown. All kinds do the same.
 */
public final class ValueChangeHandler implements N2.k_2 {
    public final X_2 $state;
    public final int kind;

    public ValueChangeHandler(X_2 $state, int kind) {
        this.$state = $state;
        this.kind = kind;
    }

    @Override
    public final Object w(Object value) {
        this.$state.setValue(value);
        return A2.s_2.a;
    }
}
