/*
 * Koin factory body for the options provider: each call resolves the unqualified FlowConfiguration
 * from the scope and wraps it in a new HomeScreenOptionsProvider. HomeModule registers it as
 * HomeScreenOptionsSource under the options qualifier, so HomeStateFactory and HomeViewFactory
 * receive this object; the definition parameters are checked non-null but not read.
 */
package app.home.binding;

import app.config.FlowConfiguration;

import app.home4.HomeScreenOptionsProvider;

public final class HomeLoaderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final HomeLoaderFactory INSTANCE = new HomeLoaderFactory();
    
    public HomeLoaderFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) object2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new HomeScreenOptionsProvider((FlowConfiguration) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null));
    }
    
}
