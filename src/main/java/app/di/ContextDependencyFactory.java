package app.di;

import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;

public final class ContextDependencyFactory extends v00.i_2 implements u00.p<l20.b_2, i20.a_2, HomeFeatureFlags> {
    public static final ContextDependencyFactory INSTANCE = new ContextDependencyFactory();

    public ContextDependencyFactory() {
        super(2);
    }

    @Override
    public HomeFeatureFlags invoke(l20.b_2 scope, i20.a_2 parameters) {
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parameters, "it");
        // Takes the same androidx.navigation.s_2.D(scope) value NavigatorFactory uses, plus
        // FlowConfiguration looked up by class.
        return new HomeFeatureFlags(androidx.navigation.s_2.D(scope), (FlowConfiguration) scope.a(v00.w_2.a(FlowConfiguration.class), null, null));
    }
}
