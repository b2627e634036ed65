/*
 * Koin definition function that builds a new BannerUseCase from an AppConstantsLoader and a
 * BannerRepository, both resolved from the scope.
 */
package app.di;

import app.zalvevel.BannerRepository;
import app.checkout2.AppConstantsLoader;
import app.checkout2.BannerUseCase;

public final class ServiceWithRepoDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ServiceWithRepoDefinition INSTANCE = new ServiceWithRepoDefinition();

    public ServiceWithRepoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // AppConstantsLoader is looked up before BannerRepository, matching the constructor's
        // argument order. Each lookup is by type alone, and if either fails no use case is
        // created.
        return new BannerUseCase((AppConstantsLoader) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (BannerRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BannerRepository.class), null, null));
    }
}
