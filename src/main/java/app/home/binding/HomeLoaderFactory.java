package app.home.binding;

import app.config.FlowConfiguration;

import options.DefaultHomeScreenOptionsSource;

/**
 * Builds the options source HomeModule binds under options; needs an unqualified FlowConfiguration
 * binding.
 */
public final class HomeLoaderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final HomeLoaderFactory INSTANCE = new HomeLoaderFactory();
    
    public HomeLoaderFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        l20.b_2 $this$factory = (l20.b_2) object;
        i20.a_2 it = (i20.a_2) object2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new DefaultHomeScreenOptionsSource((FlowConfiguration) $this$factory.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null));
    }
    
}
