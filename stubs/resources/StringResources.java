// Stand-in for androidx.compose.ui.res.StringResources_androidKt under an invented name: reads the app string through the activity.
package resources;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, runtime.Composer composer) {
        return ((S.p_2) composer).getContext().getString(id);
    }
}
