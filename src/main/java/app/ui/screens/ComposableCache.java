/*
 * Holds four shared a0.a_2 wrappers around the AppContentLambda and ComposableRouteLambda
 * singletons, for AppContentLambda and the reports and assets routes in NavGraphBuilder.
 */
package app.ui.screens;

public abstract class ComposableCache {
    public static final a0.a_2 cardLambdaZero = new a0.a_2(541983379, AppContentLambda.MAIN, false);
    public static final a0.a_2 cardLambdaOne = new a0.a_2(654013936, AppContentLambda.ALT, false);
    public static final a0.a_2 routeLambdaZero = new a0.a_2(-178547882, ComposableRouteLambda.MAIN, false);
    public static final a0.a_2 routeLambdaOne = new a0.a_2(-1218839721, ComposableRouteLambda.ALT, false);
}
