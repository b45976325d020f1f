/*
 * Lets one callback, repository and settings object reach either form through a single composable
 * lambda. v casts its first argument to the composer, does not use its second, and calls the
 * chosen form directly with those captured values.
 */
package app.dashboard;

import app.data.SettingsRepository;

import app.field.repository.FieldOpsRepository;

import app.workorder.NewWorkOrderFormKt;

/**
 * Shared body for two forms: kind 0 renders the log-generation form and any other kind renders the
 * new-work-order form. Both receive the same callback, repository and settings.
 */
public final class ContentBlock implements N2.n_2 {
    public final int kind;
    public final N2.a_2 $onAction;
    public final FieldOpsRepository $repository;
    public final SettingsRepository $settings;
    /**
     * The flag word captured at creation; v ORs in bit 1 before passing it through S.d_2.V, so the
     * value given to V always has that bit set.
     */
    public final int $$changed;

    public ContentBlock(N2.a_2 $onAction, FieldOpsRepository $repository, SettingsRepository $settings, int $$changed, int kind) {
        this.kind = kind;
        this.$onAction = $onAction;
        this.$repository = $repository;
        this.$settings = $settings;
        this.$$changed = $$changed;
    }

    @Override
    public final Object v(Object composer, Object obj) {
        switch (this.kind) {
            case 0: {
                S.p_2 composer2 = (S.p_2) composer;
                LogGenerationFormKt.LogGenerationForm(this.$onAction, this.$repository, this.$settings, composer2, S.d_2.V(this.$$changed | 1));
                return A2.s_2.a;
            }
            default: {
                S.p_2 composer2 = (S.p_2) composer;
                NewWorkOrderFormKt.NewWorkOrderForm(this.$onAction, this.$repository, this.$settings, composer2, S.d_2.V(this.$$changed | 1));
                return A2.s_2.a;
            }
        }
    }
}
