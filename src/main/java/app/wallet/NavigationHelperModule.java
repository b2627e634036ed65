/*
 * Koin module body that registers WalletPreloadFeature, without a qualifier, as a factory backed
 * by NavigationHelperFactory. Every lookup builds a new feature object and needs no parameters.
 */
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
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Module for the wallet preload feature.
 */
public final class NavigationHelperModule extends Lambda implements Function1 {
    /**
     * Stateless singleton that can be applied to any number of modules.
     */
    public static final NavigationHelperModule INSTANCE = new NavigationHelperModule();

    public NavigationHelperModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        NavigationHelperFactory navigationHelperFactory = NavigationHelperFactory.INSTANCE;
        // Neither override nor creation at start is requested for this definition.
        Options options = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = module.getRootScope();
        Kind kind = Kind.Factory;
        // The empty secondary types list means the definition is found only under
        // WalletPreloadFeature itself, not under any supertype.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(WalletPreloadFeature.class), null, navigationHelperFactory, kind, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
