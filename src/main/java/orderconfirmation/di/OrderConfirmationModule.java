/*
 * Koin module body for the bottom-sheet order confirmation. It registers two factory definitions
 * in the root scope: a ResultHandler under bottomSheetNavigationRouter built by
 * FragmentNavigationRouterFactory, and a BaseViewHolder under bottomSheetViewBinder built by
 * OrderConfirmationViewBinderFactory. The module list captured at construction goes to that binder
 * factory. The binder factory looks up the router definition itself, so both definitions are
 * needed together.
 */
package orderconfirmation.di;

import app.ui.base2.BaseViewHolder;
import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.completedorder.v3.di.OrderConfirmationModuleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OrderConfirmationModule extends Lambda implements Function1 {
    public final OrderConfirmationModuleList $moduleList;

    public OrderConfirmationModule(OrderConfirmationModuleList orderConfirmationModuleList) {
        super(1);
        this.$moduleList = orderConfirmationModuleList;
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        OrderConfirmationModuleList.Companion marker = OrderConfirmationModuleList.Companion;
        org.koin.core.qualifier.Qualifier bottomSheetNavigationRouter = OrderConfirmationModuleList.bottomSheetNavigationRouter;
        FragmentNavigationRouterFactory routerFactory = FragmentNavigationRouterFactory.instance;
        // Both flags are false and the kind is Factory, so each request builds a new object and
        // neither definition replaces an existing one.
        org.koin.core.definition.Options options = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier rootScope = moduleDeclaration.getRootScope();
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition routerDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ResultHandler.class), bottomSheetNavigationRouter, routerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), routerDefinition);
        org.koin.core.qualifier.Qualifier bottomSheetViewBinder = OrderConfirmationModuleList.bottomSheetViewBinder;
        // Unlike the router factory, which is a shared instance, this factory is created on each
        // module invocation because it captures the module list.
        OrderConfirmationViewBinderFactory viewBinderFactory = new OrderConfirmationViewBinderFactory(this.$moduleList);
        org.koin.core.definition.Options binderOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier binderRootScope = moduleDeclaration.getRootScope();
        org.koin.core.definition.BeanDefinition binderDefinition = new org.koin.core.definition.BeanDefinition<>(binderRootScope, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), bottomSheetViewBinder, viewBinderFactory, kind, kotlin.collections.CollectionsKt.emptyList(), binderOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), binderDefinition);
        return Unit.INSTANCE;
    }
}
