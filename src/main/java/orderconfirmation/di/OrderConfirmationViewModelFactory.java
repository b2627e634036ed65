/*
 * Koin factory registered by OrderConfirmationViewModelModule under the viewModel qualifier.
 * Besides the state parameter, it resolves six unqualified dependencies plus a ViewStateMapper
 * under viewStateReducer, which ViewStateReducerFactory supplies as a DomainStateMapper. The
 * constructor receives the completed-order use case before the delivery configuration and tracker,
 * an order that differs from the order of the lookups.
 */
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        IxleTraState ixleTraState = (IxleTraState) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(IxleTraState.class));
        // Each unqualified get resolves the default definition of its type. A type with no
        // registered definition fails here, before the view model is built.
        AppConstantsLoader appConstantsLoader = (AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null);
        DeliveryConfiguration deliveryConfiguration = (DeliveryConfiguration) scope.get(Reflection.getOrCreateKotlinClass(DeliveryConfiguration.class), null, null);
        DeliveryTracker deliveryTracker = (DeliveryTracker) scope.get(Reflection.getOrCreateKotlinClass(DeliveryTracker.class), null, null);
        CompletedOrderUseCase completedOrderUseCase = (CompletedOrderUseCase) scope.get(Reflection.getOrCreateKotlinClass(CompletedOrderUseCase.class), null, null);
        LocationLookup locationLookup = (LocationLookup) scope.get(Reflection.getOrCreateKotlinClass(LocationLookup.class), null, null);
        AddressUseCase addressUseCase = (AddressUseCase) scope.get(Reflection.getOrCreateKotlinClass(AddressUseCase.class), null, null);
        OrderConfirmationModuleList.Companion marker = OrderConfirmationModuleList.Companion;
        org.koin.core.qualifier.Qualifier viewStateReducer = OrderConfirmationModuleList.viewStateReducer;
        // This qualifier must match the one OrderConfirmationDiModule uses for
        // ViewStateReducerFactory, or this lookup finds no definition.
        ViewStateMapper viewStateMapper = (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducer, null);
        return new DeliveryViewModel<>(ixleTraState, appConstantsLoader, completedOrderUseCase, deliveryConfiguration, deliveryTracker, locationLookup, addressUseCase, viewStateMapper);
    }
}
