package widgets;

import S.X_2;

import java.time.LocalDate;

/**
 * Click actions on one state, chosen by kind: 1 moves the date one day back, 2 one day forward,
 * 3 back to today (Rodrigues local day), and any other kind closes a dropdown (sets false).
 */
public final class SetFlagAction implements N2.a_2 {
    public final X_2 $state;
    public final int kind;

    public SetFlagAction(X_2 $state, int kind) {
        this.$state = $state;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 1:
                this.$state.setValue(((LocalDate) this.$state.getValue()).minusDays(1L));
                return A2.s_2.a;
            case 2:
                this.$state.setValue(((LocalDate) this.$state.getValue()).plusDays(1L));
                return A2.s_2.a;
            case 3:
                this.$state.setValue(app.util.TimeUtils.today());
                return A2.s_2.a;
            default:
                this.$state.setValue(Boolean.FALSE);
                return A2.s_2.a;
        }
    }
}
