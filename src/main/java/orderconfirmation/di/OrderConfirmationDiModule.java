package orderconfirmation.di;

import app.binding.ViewBinder;
import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.completedorder.v3.di.OrderConfirmationModuleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.ViewStateMapper;

/**
 * Registers the activity-level definitions, all of kind Factory: ResultHandler under
 * navigationRouter, FlexImageLoader under imageFetcher, ViewStateMapper under viewStateReducer,
 * and ViewBinder under viewBinder.
 */
public final class OrderConfirmationDiModule extends Lambda implements Function1 {
    public static final OrderConfirmationDiModule instance = new OrderConfirmationDiModule();

    public OrderConfirmationDiModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        OrderConfirmationModuleList.Marker marker = OrderConfirmationModuleList.Companion;
        // OrderConfirmationModule also registers a ResultHandler, under
        // bottomSheetNavigationRouter. The two are told apart only by their qualifiers.
        j20.b_2 navigationRouter = OrderConfirmationModuleList.navigationRouter;
        ActivityNavigationRouterFactory routerFactory = ActivityNavigationRouterFactory.instance;
        e20.d_2 routerOptions = moduleDeclaration.a(false);
        j20.b_2 routerRootScope = moduleDeclaration.c;
        // This one kind value is reused for all four definitions.
        e20.c_2 kind = e20.c_2.Factory;
        e20.a_2 routerDefinition = new e20.a_2<>(routerRootScope, Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouter, routerFactory, kind, routerOptions);
        uz.h_2.a(moduleDeclaration.f, routerDefinition);
        // OrderConfirmationViewBinderFactory looks up the loader under this qualifier. Removing
        // this definition breaks that lookup.
        j20.b_2 imageFetcher = OrderConfirmationModuleList.imageFetcher;
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.instance;
        e20.d_2 imageFetcherOptions = moduleDeclaration.a(false);
        j20.b_2 imageFetcherRootScope = moduleDeclaration.c;
        e20.a_2 imageFetcherDefinition = new e20.a_2<>(imageFetcherRootScope, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcher, imageFetcherFactory, kind, imageFetcherOptions);
        uz.h_2.a(moduleDeclaration.f, imageFetcherDefinition);
        // OrderConfirmationViewModelFactory looks up the mapper under this qualifier.
        j20.b_2 viewStateReducer = OrderConfirmationModuleList.viewStateReducer;
        ViewStateReducerFactory reducerFactory = ViewStateReducerFactory.instance;
        e20.d_2 reducerOptions = moduleDeclaration.a(false);
        j20.b_2 reducerRootScope = moduleDeclaration.c;
        e20.a_2 reducerDefinition = new e20.a_2<>(reducerRootScope, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducer, reducerFactory, kind, reducerOptions);
        uz.h_2.a(moduleDeclaration.f, reducerDefinition);
        j20.b_2 viewBinder = OrderConfirmationModuleList.viewBinder;
        OrderConfirmationBindingFactory bindingFactory = OrderConfirmationBindingFactory.instance;
        e20.d_2 binderOptions = moduleDeclaration.a(false);
        j20.b_2 binderRootScope = moduleDeclaration.c;
        e20.a_2 binderDefinition = new e20.a_2<>(binderRootScope, Reflection.getOrCreateKotlinClass(ViewBinder.class), viewBinder, bindingFactory, kind, binderOptions);
        uz.h_2.a(moduleDeclaration.f, binderDefinition);
        return Unit.INSTANCE;
    }
}
