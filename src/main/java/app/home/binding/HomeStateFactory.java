/*
 * Koin factory body for HomeResultMapper, registered without qualifier by HomeViewModelModule:
 * each call resolves HomeScreenOptionsSource under the options qualifier, which HomeModule binds
 * to a HomeScreenOptionsProvider, and passes it to a new mapper. Both factory arguments are
 * checked non-null; the parameters are otherwise ignored, so HomeViewModelFactory resolves the
 * mapper with no parameters.
 */
package app.home.binding;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import app.home4.HomeScreenOptionsSource;

import home2.HomeResultMapper;

public final class HomeStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public static final HomeStateFactory INSTANCE = new HomeStateFactory();
    
    public HomeStateFactory() {
        super(2);
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) object2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
        org.koin.core.qualifier.Qualifier options = HomeScreenModuleList.options;
        return new HomeResultMapper((HomeScreenOptionsSource) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeScreenOptionsSource.class), options, null));
    }
    
}
