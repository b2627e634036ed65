/*
 * Koin module body for the wallet screen that follows the same pattern as AddFundsBindingsModule
 * with different qualifiers. It registers NavigationEventReducer as the NavEventMapper under
 * WalletModuleList.navigationReducerKey, and ContentNavigationRouterFactory as the ResultHandler
 * under WalletModuleList.navigationRouterKey. Both are factories, so each lookup builds a new
 * mapper or handler.
 */
package app.wallet;

import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import app.navigation.events.ResultHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Binds the wallet navigation event reducer and navigation router.
 */
public final class WalletModule2 extends Lambda implements Function1 {
    /**
     * Stateless singleton shared by every module it is applied to.
     */
    public static final WalletModule2 INSTANCE = new WalletModule2();

    public WalletModule2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        org.koin.core.qualifier.Qualifier navigationEventReducer = WalletModuleList.navigationReducerKey;
        NavigationEventReducer navigationEventReducer2 = NavigationEventReducer.INSTANCE;
        // Neither override nor creation at start is requested.
        Options options = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = module.getRootScope();
        Kind kind = Kind.Factory;
        // Definitions are keyed by type plus qualifier, so this mapper and the add-funds mapper
        // can coexist in one Koin context.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationEventReducer, navigationEventReducer2, kind, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);

        org.koin.core.qualifier.Qualifier navigationRouterKey = WalletModuleList.navigationRouterKey;
        ContentNavigationRouterFactory contentNavigationRouterFactory = ContentNavigationRouterFactory.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier2 = module.getRootScope();
        // Looking this up requires parameters holding a fragment and then a Boolean, the order in
        // which ContentNavigationRouterFactory reads them.
        BeanDefinition<?> beanDefinition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterKey, contentNavigationRouterFactory, kind, CollectionsKt.emptyList(), options2, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
