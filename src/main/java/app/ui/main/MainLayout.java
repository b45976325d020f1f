package app.ui.main;

import app.ui.screens.ComposableCache;

/**
 * Leading content of an info card (CardContent kind 1) held by ComposableCache.cardLambdaOne: the
 * energy icon of ComposableCache.cardLambdaZero.
 */
public final class MainLayout {
    private MainLayout() {
    }

    public static void render(int changed, S.p_2 composer, boolean skipped) {
        ComposableCache.cardLambdaZero.v(composer, 0);
    }
}
