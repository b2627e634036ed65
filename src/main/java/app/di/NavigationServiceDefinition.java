package app.di;

import app.config.HomeFeatureFlags;
import app.tabconfig.HomeTabOrderSettings;

/**
 * Each invoke builds HomeTabOrderSettings from the value androidx.navigation.s_2.D derives from
 * the scope, plus the HomeFeatureFlags.
 */
public final class NavigationServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NavigationServiceDefinition INSTANCE = new NavigationServiceDefinition();

    public NavigationServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new HomeTabOrderSettings(androidx.navigation.s_2.D(scope2), (HomeFeatureFlags) scope2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeFeatureFlags.class), null, null));
    }
}
