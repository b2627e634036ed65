package app.di;

import app.zalvevel.BannerRepository;
import app.checkout2.AppConstantsLoader;
import app.checkout2.BannerUseCase;

/**
 * Each invoke builds a new BannerUseCase from the AppConstantsLoader and BannerRepository in the
 * scope, each looked up by class alone.
 */
public final class ServiceWithRepoDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ServiceWithRepoDefinition INSTANCE = new ServiceWithRepoDefinition();

    public ServiceWithRepoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new BannerUseCase((AppConstantsLoader) scope2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (BannerRepository) scope2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BannerRepository.class), null, null));
    }
}
