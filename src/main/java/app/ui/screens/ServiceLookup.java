/*
 * Kind 0 asks q.a_2.y(app) for FieldOpsRepository and every other kind asks it for
 * SettingsRepository, each by class key with null as the second argument. d returns Object, so
 * callers cast the result.
 */
package app.ui.screens;

import O2.x_2;

import app.data.SettingsRepository;

import app.field.repository.FieldOpsRepository;

import mu.ceb.rodrigues.field.CebRodriguesApp;

/* Resolves a repository instance for the application; kind selects which one. */
public final class ServiceLookup implements N2.a_2 {
    public final int kind;
    public final CebRodriguesApp app;

    public ServiceLookup(CebRodriguesApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                return q.a_2.y(this.app).a(x_2.a.b(FieldOpsRepository.class), null);
            default:
                return q.a_2.y(this.app).a(x_2.a.b(SettingsRepository.class), null);
        }
    }
}
