package lookup;

import android.content.ComponentCallbacks;

import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Koin lookups from an Android component (activity, fragment, service): the global Koin and its
 * root scope, where the screens' module lists are loaded.
 */
public final class KoinAndroidKt {
    private KoinAndroidKt() {
    }

    public static Koin getKoin(ComponentCallbacks componentCallbacks) {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks);
    }

    public static Scope getKoinScope(ComponentCallbacks componentCallbacks) {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getDefaultScope(componentCallbacks);
    }

    public static Qualifier named(String name) {
        return QualifierKt.named(name);
    }
}
