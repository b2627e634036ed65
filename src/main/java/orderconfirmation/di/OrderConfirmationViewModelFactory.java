package orderconfirmation.di;

import app.checkout2.AppConstantsLoader;
import app.checkout2.DeliveryTracker;
import app.checkout2.LocationLookup;
import app.delivery.DeliveryViewModel;
import app.ixletra.state.IxleTraState;
import app.orderstatus2.AddressUseCase;
import app.orderstatus2.CompletedOrderUseCase;

import com.meldelia.levelup.ui.screen.completedorder.v3.di.OrderConfirmationModuleList;

import config.DeliveryConfiguration;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.ViewStateMapper;

/**
 * Builds the DeliveryViewModel. Parameter 0 must be the IxleTraState; every other input comes
 * from the scope.
 */
public final class OrderConfirmationViewModelFactory extends Lambda implements Function2 {
    public static final OrderConfirmationViewModelFactory instance = new OrderConfirmationViewModelFactory();

    public OrderConfirmationViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        IxleTraState ixleTraState = (IxleTraState) androidx.activity.j_2.f(scope, "$this$viewModel", (i20.a_2) obj2, "<name for destructuring parameter 0>", IxleTraState.class, 0);
        // These lookups pass no qualifier and no parameters, so each type needs an unqualified
        // definition reachable from the scope.
        AppConstantsLoader appConstantsLoader = (AppConstantsLoader) scope.a(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null);
        DeliveryConfiguration deliveryConfiguration = (DeliveryConfiguration) scope.a(Reflection.getOrCreateKotlinClass(DeliveryConfiguration.class), null, null);
        DeliveryTracker deliveryTracker = (DeliveryTracker) scope.a(Reflection.getOrCreateKotlinClass(DeliveryTracker.class), null, null);
        CompletedOrderUseCase completedOrderUseCase = (CompletedOrderUseCase) scope.a(Reflection.getOrCreateKotlinClass(CompletedOrderUseCase.class), null, null);
        LocationLookup locationLookup = (LocationLookup) scope.a(Reflection.getOrCreateKotlinClass(LocationLookup.class), null, null);
        AddressUseCase addressUseCase = (AddressUseCase) scope.a(Reflection.getOrCreateKotlinClass(AddressUseCase.class), null, null);
        OrderConfirmationModuleList.Marker marker = OrderConfirmationModuleList.Companion;
        j20.b_2 viewStateReducer = OrderConfirmationModuleList.viewStateReducer;
        // The viewStateReducer qualifier must match the definition in OrderConfirmationDiModule,
        // which ViewStateReducerFactory builds.
        ViewStateMapper viewStateMapper = (ViewStateMapper) scope.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducer, null);
        // The constructor order differs from the lookup order: the order use case comes before the
        // delivery configuration and tracker.
        return new DeliveryViewModel<>(ixleTraState, appConstantsLoader, completedOrderUseCase, deliveryConfiguration, deliveryTracker, locationLookup, addressUseCase, viewStateMapper);
    }
}
