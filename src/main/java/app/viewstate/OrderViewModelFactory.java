package app.viewstate;

import app.checkout2.AppConstantsLoader;
import app.checkout2.DeliveryTracker;
import app.checkout2.LocationLookup;
import app.delivery.DeliveryViewModel;
import app.ixletra.state.IxleTraState;
import app.orderstatus2.AddressUseCase;
import app.orderstatus2.CompletedOrderUseCase;
import com.meldelia.levelup.ui.screen.completedorder.di.CompletedOrderModuleList;
import config.DeliveryConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;

/**
 * Builds DeliveryViewModel. IxleTraState comes from the parameters; every other collaborator
 * comes from scope calls.
 */
public final class OrderViewModelFactory extends Lambda implements Function2<Object, Object, Object> {
    public static final OrderViewModelFactory instance;

    static {
        OrderViewModelFactory orderViewModelFactory = new OrderViewModelFactory();
        instance = orderViewModelFactory;
    }

    public OrderViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        // Passed with index 0 and IxleTraState.class and then cast. A value of another type
        // throws ClassCastException.
        IxleTraState ixleTraState = (IxleTraState) androidx.activity.j_2.f(scope, "$this$viewModel", (i20.a_2) obj2,
                "<name for destructuring parameter 0>", IxleTraState.class, 0);
        // These six calls pass neither a key nor a provider. Only ViewStateMapper needs
        // reducerKey.
        AppConstantsLoader appConstantsLoader = (AppConstantsLoader) scope.a(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null);
        DeliveryConfiguration deliveryConfiguration = (DeliveryConfiguration) scope.a(Reflection.getOrCreateKotlinClass(DeliveryConfiguration.class), null, null);
        DeliveryTracker deliveryTracker = (DeliveryTracker) scope.a(Reflection.getOrCreateKotlinClass(DeliveryTracker.class), null, null);
        CompletedOrderUseCase completedOrderUseCase = (CompletedOrderUseCase) scope.a(Reflection.getOrCreateKotlinClass(CompletedOrderUseCase.class), null, null);
        LocationLookup locationLookup = (LocationLookup) scope.a(Reflection.getOrCreateKotlinClass(LocationLookup.class), null, null);
        AddressUseCase addressUseCase = (AddressUseCase) scope.a(Reflection.getOrCreateKotlinClass(AddressUseCase.class), null, null);
        j20.b_2 key = CompletedOrderModuleList.reducerKey;
        ViewStateMapper resolver = (ViewStateMapper) scope.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), key, null);
        // The argument order differs from the order of the calls above. completedOrderUseCase
        // comes third, before deliveryConfiguration and deliveryTracker.
        return new DeliveryViewModel(ixleTraState, appConstantsLoader, completedOrderUseCase, deliveryConfiguration, deliveryTracker, locationLookup, addressUseCase, resolver);
    }
}
