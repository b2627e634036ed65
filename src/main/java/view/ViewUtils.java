package view;

import org.koin.core.scope.Scope;

/**
 * Koin scope helpers shared by the definitions in app.di.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * The app id the application starts Koin with (property "appId", a decimal string).
     */
    public static long resolveId(Scope scope) {
        return Long.parseLong(scope.getProperty("appId"));
    }
}
