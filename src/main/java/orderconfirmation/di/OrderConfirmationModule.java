package orderconfirmation.di;

import app.binding.ViewBinder;
import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.completedorder.v3.di.OrderConfirmationModuleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the bottom-sheet definitions, both of kind Factory: a ResultHandler under
 * bottomSheetNavigationRouter and a ViewBinder under bottomSheetViewBinder.
 */
public final class OrderConfirmationModule extends Lambda implements Function1 {
    public final OrderConfirmationModuleList $moduleList;

    public OrderConfirmationModule(OrderConfirmationModuleList orderConfirmationModuleList) {
        super(1);
        this.$moduleList = orderConfirmationModuleList;
    }

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        OrderConfirmationModuleList.Marker marker = OrderConfirmationModuleList.Companion;
        j20.b_2 bottomSheetNavigationRouter = OrderConfirmationModuleList.bottomSheetNavigationRouter;
        FragmentNavigationRouterFactory routerFactory = FragmentNavigationRouterFactory.instance;
        e20.d_2 options = moduleDeclaration.a(false);
        j20.b_2 rootScope = moduleDeclaration.c;
        e20.c_2 kind = e20.c_2.Factory;
        // OrderConfirmationViewBinderFactory looks up the router under this same qualifier.
        // Renaming one side breaks the binder's lookup.
        e20.a_2 routerDefinition = new e20.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(ResultHandler.class), bottomSheetNavigationRouter, routerFactory, kind, options);
        uz.h_2.a(moduleDeclaration.f, routerDefinition);
        j20.b_2 bottomSheetViewBinder = OrderConfirmationModuleList.bottomSheetViewBinder;
        // A new binder factory is created per module invocation and captures this module's list.
        OrderConfirmationViewBinderFactory viewBinderFactory = new OrderConfirmationViewBinderFactory(this.$moduleList);
        e20.d_2 binderOptions = moduleDeclaration.a(false);
        j20.b_2 binderRootScope = moduleDeclaration.c;
        // Reuses the kind chosen for the router, so both definitions are registered the same way.
        e20.a_2 binderDefinition = new e20.a_2<>(binderRootScope, Reflection.getOrCreateKotlinClass(ViewBinder.class), bottomSheetViewBinder, viewBinderFactory, kind, binderOptions);
        uz.h_2.a(moduleDeclaration.f, binderDefinition);
        return Unit.INSTANCE;
    }
}
