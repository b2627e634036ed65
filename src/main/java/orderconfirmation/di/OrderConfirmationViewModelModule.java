package orderconfirmation.di;

import app.delivery.DeliveryViewModel;

import com.meldelia.levelup.ui.screen.completedorder.v3.di.OrderConfirmationModuleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the DeliveryViewModel definition, of kind Factory, under the viewModel qualifier.
 */
public final class OrderConfirmationViewModelModule extends Lambda implements Function1 {
    public static final OrderConfirmationViewModelModule instance = new OrderConfirmationViewModelModule();

    public OrderConfirmationViewModelModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        OrderConfirmationModuleList.Marker marker = OrderConfirmationModuleList.Companion;
        j20.b_2 viewModel = OrderConfirmationModuleList.viewModel;
        OrderConfirmationViewModelFactory viewModelFactory = OrderConfirmationViewModelFactory.instance;
        e20.d_2 options = moduleDeclaration.a(false);
        j20.b_2 rootScope = moduleDeclaration.c;
        e20.c_2 kind = e20.c_2.Factory;
        e20.a_2 viewModelDefinition = new e20.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(DeliveryViewModel.class), viewModel, viewModelFactory, kind, options);
        // The definition is added to the module before it is passed on below.
        uz.h_2.a(moduleDeclaration.f, viewModelDefinition);
        androidx.activity.k_2.l1(viewModelDefinition);
        return Unit.INSTANCE;
    }
}
