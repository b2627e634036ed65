/*
 * Koin factory lambda behind the DeliveryViewModel definition, which is registered under
 * viewModelKey and marked as a view model. It takes the screen state from the parameters and pulls
 * six unqualified collaborators, plus the ViewStateMapper qualified by reducerKey, from the scope.
 * It passes all eight to the view model constructor. Every scope lookup runs without a parameter
 * provider, so those definitions receive an empty parameter set.
 */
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
public final class OrderViewModelFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Shared instance registered by CompletedOrderModule; the lambda keeps no state between calls.
     */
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        // Passed with index 0 and IxleTraState.class and then cast. A value of another type
        // throws ClassCastException.
        IxleTraState ixleTraState = (IxleTraState) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(IxleTraState.class));
        // Unqualified lookups; each type must be defined where this scope can reach it, or Koin
        // throws.
        AppConstantsLoader appConstantsLoader = (AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null);
        DeliveryConfiguration deliveryConfiguration = (DeliveryConfiguration) scope.get(Reflection.getOrCreateKotlinClass(DeliveryConfiguration.class), null, null);
        DeliveryTracker deliveryTracker = (DeliveryTracker) scope.get(Reflection.getOrCreateKotlinClass(DeliveryTracker.class), null, null);
        CompletedOrderUseCase completedOrderUseCase = (CompletedOrderUseCase) scope.get(Reflection.getOrCreateKotlinClass(CompletedOrderUseCase.class), null, null);
        LocationLookup locationLookup = (LocationLookup) scope.get(Reflection.getOrCreateKotlinClass(LocationLookup.class), null, null);
        AddressUseCase addressUseCase = (AddressUseCase) scope.get(Reflection.getOrCreateKotlinClass(AddressUseCase.class), null, null);
        org.koin.core.qualifier.Qualifier key = CompletedOrderModuleList.reducerKey;
        // Only this lookup is qualified, and it matches the ViewStateMapper registered under
        // reducerKey in CompletedOrderModule.
        ViewStateMapper resolver = (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), key, null);
        // Argument order differs from lookup order: the use case goes third, ahead of the delivery
        // configuration and the tracker.
        return new DeliveryViewModel(ixleTraState, appConstantsLoader, completedOrderUseCase, deliveryConfiguration, deliveryTracker, locationLookup, addressUseCase, resolver);
    }
}
