/*
 * Switches the cart to pickup: pickupCart emits one UpdateFulfillmentType action carrying PICKUP,
 * runs it through the order configurator's action transformer, and returns whatever that
 * transformer emits.
 */
package checkout.ixletra;

import app.checkout2.OrderConfigurator;

import menu2.MenuSettings;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class PickupCartInteractor {
    public final OrderConfigurator cartUpdateUseCase;
    public final MenuSettings menuConfiguration;

    public PickupCartInteractor(OrderConfigurator configurator, MenuSettings menuConfiguration) {
        Intrinsics.checkNotNullParameter(configurator, "cartUpdateUseCase");
        Intrinsics.checkNotNullParameter(menuConfiguration, "menuConfiguration");
        this.cartUpdateUseCase = configurator;
        this.menuConfiguration = menuConfiguration;
    }

    public final Observable<OrderConfigurator.Initial> pickupCart() {
        // Observable.just is cold, so nothing is sent until a subscription, and each subscription
        // sends the action again.
        return Observable.just(new OrderConfigurator.ConfigurationAction.UpdateFulfillmentType(OrderConveyance.FulfillmentType.PICKUP)).compose(this.cartUpdateUseCase.actionTransformer());
    }
}
