/*
 * Keeps the app-wide current Environment, starting at PRODUCTION, and turns it into resource
 * values. Callers pass a lookup that maps the environment to a resource id, and the methods read
 * that id from Android Resources. SwitchedEnvironmentsFlag reports from stored preferences whether
 * the user has switched environments.
 */
package app.environment2;

import android.content.Context;
import android.content.res.Resources;

import app.preferences.StoragePrefs;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentSettings {
    public static final EnvironmentSettings None = null;

    /**
     * Volatile, so a change made on one thread is seen by later reads on other threads; each
     * resolve method reads it at call time, not at load time.
     */
    public static volatile Environment environment;

    public interface EnvironmentSwitchCheck {
        boolean hasSwitchedEnvironments(Context context);
    }

    static {
        Environment.EnvironmentLookup environmentLookup = Environment.Companion;
        Environment.EnvironmentLookup environmentLookup2 = Environment.Companion;
        environment = Environment.PRODUCTION;
    }

    public static final int resolveInteger(Context context, ApiKeyResIdLookup apiKeyResIdLookup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        // Resources.getInteger throws Resources.NotFoundException when the returned id does not
        // exist.
        int resourceValue = apiKeyResIdLookup.resourceIdFor(environment);
        int resolvedResourceId = resources.getInteger(resourceValue);
        return resolvedResourceId;
    }

    public static final String resolveString(Context context, ApiKeyResolver2 apiKeyResolver2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return resolveStringFrom(resources, apiKeyResolver2);
    }

    /**
     * Works on Resources directly, so a caller holding only Resources gets the same lookup;
     * getString throws NotFoundException for an unknown id.
     */
    public static final String resolveStringFrom(Resources resources, ApiKeyResolver2 apiKeyResolver2) {
        String resolvedResourceName = resources.getString(apiKeyResolver2.apiKeyResId(environment));
        Intrinsics.checkNotNullExpressionValue(resolvedResourceName, "resources.getString(resource.value(environment))");
        return resolvedResourceName;
    }

    public static final class SwitchedEnvironmentsFlag implements EnvironmentSwitchCheck {

        public static final SwitchedEnvironmentsFlag INSTANCE = new SwitchedEnvironmentsFlag();

        @Override
        public final boolean hasSwitchedEnvironments(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Returns false when the preference has never been written.
            return StoragePrefs.getAppBoolean(context, "com.meldelia.levelup.core.storage.preference.boolean_user_switched_environments", false);
        }
    }
}
