package app.di;

import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;

public final class ContextDependencyFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<l20.b_2, i20.a_2, HomeFeatureFlags> {
    public static final ContextDependencyFactory INSTANCE = new ContextDependencyFactory();

    public ContextDependencyFactory() {
        super(2);
    }

    @Override
    public HomeFeatureFlags invoke(l20.b_2 scope, i20.a_2 parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Takes the same androidx.navigation.s_2.D(scope) value NavigatorFactory uses, plus
        // FlowConfiguration looked up by class.
        return new HomeFeatureFlags(androidx.navigation.s_2.D(scope), (FlowConfiguration) scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null));
    }
}
