/*
 * Turns cart screen events and clear requests into reactive writes and reads on the cart. Each
 * update event becomes an OrderConfigurator configuration action, which is sent through that
 * configurator's actionTransformer. A read takes one snapshot from the cart-state stream.
 * updateReadyTime chains a write with currentCart, so callers get the cart as it stands after the
 * change. clearCart wraps the clear stream as a Completable that ends when that stream ends. The
 * four collaborators are fixed at construction and exposed as public fields, which the package's
 * transformer reads directly.
 */
package app.cart2;

import java.util.Objects;

import app.checkout2.CartClearUseCase;
import app.checkout2.CartStateUseCase;
import app.checkout2.CartClearUseCase;
import app.checkout2.OrderConfigurator;
import app.ordering.CartValidator;

public final class CartActions {
    public final CartStateUseCase cartUseCase;
    public final OrderConfigurator cartUpdateUseCase;
    public final CartValidator cartValidator;
    public final CartClearUseCase clearCartUseCase;

    /**
     * Every dependency is null-checked before any field is set, so a missing collaborator fails at
     * construction rather than on first use.
     */
    public CartActions(CartStateUseCase cartUseCase, OrderConfigurator cartUpdateUseCase, CartValidator cartValidator, CartClearUseCase clearCartUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartUseCase, "cartUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartUpdateUseCase, "cartUpdateUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartValidator, "cartValidator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clearCartUseCase, "clearCartUseCase");
        this.cartUseCase = cartUseCase;
        this.cartUpdateUseCase = cartUpdateUseCase;
        this.cartValidator = cartValidator;
        this.clearCartUseCase = clearCartUseCase;
    }

    public final io.reactivex.Observable<CartStateUseCase.CartState> updateReadyTime(CartEvent.UpdateReadyTime event) {
        // switchMap waits for the write to emit, then replaces it with a one-item read of the
        // cart. Each further emission of the write starts a fresh read and drops the one before
        // it.
        return io.reactivex.Observable.just(new OrderConfigurator.ConfigurationAction.UpdateReadyTime(event.readyTime)).compose(this.cartUpdateUseCase.actionTransformer()).switchMap(it -> currentCart());
    }

    public final io.reactivex.Observable<CartStateUseCase.CartState> currentCart() {
        // take(1) turns the ongoing cart-state stream into a single current value that then
        // completes, which lets callers chain further steps after it.
        return this.cartUseCase.observeCartState().take(1L);
    }

    public final io.reactivex.Completable clearCart(boolean shouldClear) {
        io.reactivex.Completable completable;
        // When shouldClear is false, nothing is sent to the clear use case and the Completable
        // finishes at once, so callers can chain after it unconditionally.
        if (shouldClear) {
            io.reactivex.Observable cleared = io.reactivex.Observable.just(new CartClearUseCase.Action(false, false, false, 7, null)).compose(this.clearCartUseCase.clearCart());
            Objects.requireNonNull(cleared, "observable is null");
            // Items from the clear stream are discarded; only its completion or error reaches the
            // caller.
            completable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.completable.CompletableFromObservable<>(cleared));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "{\n            Completabl\u2026)\n            )\n        }");
        } else {
            completable = io.reactivex.Completable.complete();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "{\n            Completable.complete()\n        }");
        }
        return completable;
    }

    /**
     * Writes a landing event into the cart: the ready time, the pickup location (which also makes
     * the order a pickup), the fulfillment type or the delivery address. The cart stream then
     * emits the changed cart. Other events change nothing.
     */
    public final io.reactivex.Observable<?> apply(CartEvent event) {
        OrderConfigurator.ConfigurationAction action;
        if (event instanceof CartEvent.UpdateReadyTime) {
            // Ready-time events take this separate path, so unlike the other branches the result
            // carries the refreshed cart state instead of the configurator's output.
            return updateReadyTime((CartEvent.UpdateReadyTime) event);
        } else if (event instanceof CartEvent.UpdatePickupLocation) {
            action = new OrderConfigurator.ConfigurationAction.UpdateLocation(((CartEvent.UpdatePickupLocation) event).location,
                    com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType.PICKUP);
        } else if (event instanceof CartEvent.UpdateFulfillmentType) {
            action = new OrderConfigurator.ConfigurationAction.UpdateFulfillmentType(((CartEvent.UpdateFulfillmentType) event).fulfillmentType);
        } else if (event instanceof CartEvent.UpdateAddress) {
            action = new OrderConfigurator.ConfigurationAction.UpdateDeliveryAddress(((CartEvent.UpdateAddress) event).userAddress);
        } else {
            return io.reactivex.Observable.empty();
        }
        // The three action branches share this write; the stream emits whatever the configurator's
        // transformer emits for that single action.
        return io.reactivex.Observable.just(action).compose(this.cartUpdateUseCase.actionTransformer());
    }
}
