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

/**
 * Binds the wallet navigation event reducer and navigation router.
 */
public final class WalletModule2 extends Lambda implements Function1 {
    public static final WalletModule2 INSTANCE = new WalletModule2();

    public WalletModule2() {
        super(1);
    }

    /**
     * Mirrors AddFundsBindingsModule but is keyed by WalletModuleList rather than
     * AddFundsModuleList. Both bindings are factories.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        j20.b_2 navigationEventReducer = WalletModuleList.navigationEventReducer;
        NavigationEventReducer navigationEventReducer2 = NavigationEventReducer.INSTANCE;
        Options options = module.a(false);
        j20.b_2 scopeQualifier = module.c;
        Kind kind = Kind.Factory;
        // Bound as NavEventMapper under the wallet navigationEventReducer key. Each resolution
        // creates a new ErrorStateMapper.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationEventReducer, navigationEventReducer2, kind, options);
        uz.h_2.a(module.f, beanDefinition);

        j20.b_2 navigationRouterKey = WalletModuleList.navigationRouter;
        ContentNavigationRouterFactory contentNavigationRouterFactory = ContentNavigationRouterFactory.INSTANCE;
        Options options2 = module.a(false);
        j20.b_2 scopeQualifier2 = module.c;
        // Registered as ResultHandler, so lookups by that type and key get a
        // WalletDialogEventHandler. That handler needs a Fragment and a Boolean as lookup
        // parameters.
        BeanDefinition<?> beanDefinition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterKey, contentNavigationRouterFactory, kind, options2);
        uz.h_2.a(module.f, beanDefinition2);
        return Unit.INSTANCE;
    }
}
