package app.wallet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import app.wallet.preload.WalletPreloadFeature;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module for the wallet preload feature.
 */
public final class NavigationHelperModule extends Lambda implements Function1 {
    public static final NavigationHelperModule INSTANCE = new NavigationHelperModule();

    public NavigationHelperModule() {
        super(1);
    }

    /**
     * Binds WalletPreloadFeature as a factory with no qualifier. Each resolution builds a new
     * feature through NavigationHelperFactory, and no lookup parameters are needed.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        NavigationHelperFactory navigationHelperFactory = NavigationHelperFactory.INSTANCE;
        Options options = module.a(false);
        j20.b_2 scopeQualifier = module.c;
        Kind kind = Kind.Factory;
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(WalletPreloadFeature.class), null, navigationHelperFactory, kind, options);
        uz.h_2.a(module.f, beanDefinition);
        return Unit.INSTANCE;
    }
}
