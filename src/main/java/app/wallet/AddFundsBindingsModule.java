/*
 * Koin module body that adds two factory definitions to the module it receives. The first is a
 * NavEventMapper under AddFundsModuleList.navigationEventReducer, built by
 * NavigationReducerFactory. The second is a ResultHandler under
 * AddFundsModuleList.navigationRouter, built by NavigationRouterFactory. Because both are of
 * Factory kind, every lookup yields a new instance, and a lookup must use these qualifiers to
 * reach them.
 */
package app.wallet;

import com.meldelia.levelup.ui.screen.wallet.di.AddFundsModuleList;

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
 * Binds the add-funds navigation event reducer and navigation router.
 */
public final class AddFundsBindingsModule extends Lambda implements Function1 {
    /**
     * The class holds no state, so one shared instance serves every module it is applied to.
     */
    public static final AddFundsBindingsModule INSTANCE = new AddFundsBindingsModule();

    public AddFundsBindingsModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        org.koin.core.qualifier.Qualifier navigationEventReducer = AddFundsModuleList.navigationEventReducer;
        NavigationReducerFactory navigationReducerFactory = NavigationReducerFactory.INSTANCE;
        // Neither override nor creation at start is requested for this definition.
        Options options = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier = module.getRootScope();
        Kind kind = Kind.Factory;
        // Definitions are keyed by type plus qualifier, so this mapper does not collide with
        // NavEventMapper definitions under other qualifiers, such as the wallet one in
        // WalletModule2.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationEventReducer, navigationReducerFactory, kind, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        org.koin.core.qualifier.Qualifier navigationRouterKey = AddFundsModuleList.navigationRouter;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier scopeQualifier2 = module.getRootScope();
        // ViewBinderFactory resolves this definition and supplies the fragment and flag that
        // NavigationRouterFactory reads.
        BeanDefinition<?> beanDefinition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterKey, navigationRouterFactory, kind, CollectionsKt.emptyList(), options2, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
