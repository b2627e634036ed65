package ui.di;

import app.navigation.events.ResultHandler;
import app.ui.base2.ViewBinder;

import com.meldelia.levelup.ui.screen.completedorder.support.di.OrderConfirmationSupportModuleList;

import e20.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.ViewStateMapper;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

import uz.h_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers three definitions, each under its own qualifier from
 * OrderConfirmationSupportModuleList: view state mapper, navigation router and view binder.
 */
public final class SupportModuleDefinition extends Lambda implements Function1<Module, Unit> {
    public final OrderConfirmationSupportModuleList $tmp0_rcvr;

    public SupportModuleDefinition(OrderConfirmationSupportModuleList moduleList) {
        super(1);
        this.$tmp0_rcvr = moduleList;
    }

    @Override
    public final Unit invoke(Module moduleDeclaration) {
        Module module = moduleDeclaration;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        OrderConfirmationSupportModuleList.Companion companion = OrderConfirmationSupportModuleList.Companion;
        Qualifier qualifier = OrderConfirmationSupportModuleList.viewStateReducerKey;
        OrderStateReducer orderStateReducer = OrderStateReducer.INSTANCE;
        d_2 options = module.a(false);
        Qualifier scopeQualifier = module.c;
        // Factory kind: every lookup builds a new instance and nothing is cached. All three
        // definitions reuse this kind.
        Kind kind = Kind.Factory;
        // Type plus qualifier form the lookup key. ViewBinderFactory asks for ViewStateMapper and
        // ResultHandler under these same qualifiers, so changing either side breaks resolution.
        BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier, orderStateReducer, kind, options);
        h_2.a(module.f, definition);
        Qualifier qualifier2 = OrderConfirmationSupportModuleList.supportNavigationRouterKey;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        d_2 options2 = module.a(false);
        Qualifier scopeQualifier2 = module.c;
        BeanDefinition definition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, navigationRouterFactory, kind, options2);
        h_2.a(module.f, definition2);
        Qualifier qualifier3 = OrderConfirmationSupportModuleList.supportViewBinderKey;
        // The view binder needs the module list, so it gets its own instance. The other two
        // factories are shared singletons.
        ViewBinderFactory viewBinderFactory = new ViewBinderFactory(this.$tmp0_rcvr);
        d_2 options3 = module.a(false);
        Qualifier scopeQualifier3 = module.c;
        BeanDefinition definition3 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(ViewBinder.class), qualifier3, viewBinderFactory, kind, options3);
        h_2.a(module.f, definition3);
        return Unit.INSTANCE;
    }
}
