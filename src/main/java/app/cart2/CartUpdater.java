/*
 * Writes configuration actions into the cart through the OrderConfigurator and can reset the
 * chosen ready time. updateCartWithReadyTime sends an action and a ready-time reset as two
 * separate writes and pairs their results, so a change such as a new location also sets the ready
 * time back to null. CartUpdate bundles a cart with the event that came with it; it is compared
 * and hashed by both.
 */
package app.cart2;

import com.meldelia.levelup.core.model.ixletra.Cart;

import app.checkout2.CartStateUseCase;
import app.checkout2.CartClearUseCase;
import app.checkout2.OrderConfigurator;
import app.utils.AppHelpers;

public final class CartUpdater {
    public final CartComparer cartComparer;
    public final CartStateUseCase cartUseCase;
    public final OrderConfigurator cartUpdateUseCase;
    public final CartClearUseCase clearCartUseCase;

    public static final class CartUpdate {
        public final Cart cart;
        /**
         * May be null; equals treats two null events as equal, and hashCode counts a null event as
         * 0.
         */
        public final CartEvent event;

        public CartUpdate(Cart cart, CartEvent event) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
            this.cart = cart;
            this.event = event;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("CartUpdate(cart=");
            sb.append(this.cart);
            sb.append(", event=");
            sb.append(this.event);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CartUpdate)) {
                return false;
            }
            CartUpdate cartUpdate = (CartUpdate) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cart, cartUpdate.cart)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.event, cartUpdate.event);
        }

        @Override
        public final int hashCode() {
            // For example, a cart hash of 3 and a null event give 3*31+0 = 93.
            int iHashCode = this.cart.hashCode() * 31;
            CartEvent cartEvent = this.event;
            return iHashCode + (cartEvent == null ? 0 : cartEvent.hashCode());
        }
    }

    public CartUpdater(CartComparer cartComparer, CartStateUseCase cartUseCase, OrderConfigurator cartUpdateUseCase, CartClearUseCase clearCartUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartComparer, "cartComparer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartUseCase, "cartUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartUpdateUseCase, "cartUpdateUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clearCartUseCase, "clearCartUseCase");
        this.cartComparer = cartComparer;
        this.cartUseCase = cartUseCase;
        this.cartUpdateUseCase = cartUpdateUseCase;
        this.clearCartUseCase = clearCartUseCase;
    }

    public final io.reactivex.Observable<OrderConfigurator.Initial> resetReadyTime() {
        // Sends a single UpdateReadyTime action with a null time. The stream emits whatever the
        // configurator emits for that write.
        return io.reactivex.Observable.just(new OrderConfigurator.ConfigurationAction.UpdateReadyTime(null)).compose(this.cartUpdateUseCase.actionTransformer());
    }

    public final io.reactivex.Observable<kotlin.Pair<OrderConfigurator.Initial, OrderConfigurator.Initial>> updateCartWithReadyTime(OrderConfigurator.ConfigurationAction update) {
        // Both write streams are only assembled here; nothing is written until the zipped stream
        // is subscribed, and zip subscribes to the update before the reset.
        io.reactivex.Observable observableCompose = io.reactivex.Observable.just(update).compose(this.cartUpdateUseCase.actionTransformer());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableCompose, "updateCart(action)");
        io.reactivex.Observable<OrderConfigurator.Initial> resetReadyTime = resetReadyTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resetReadyTime, "resetReadyTime()");
        // zip pairs the n-th result of the update with the n-th result of the reset. The pair
        // stream therefore emits no more often than the shorter stream, and it ends once either
        // source ends with nothing left to pair.
        io.reactivex.Observable observableZip = io.reactivex.Observable.zip(observableCompose, resetReadyTime, (t1, t2) -> new kotlin.Pair<>(t1, t2));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observableZip, "Observable.zip(source1, \u2026> { t1, t2 -> t1 to t2 })");
        return observableZip;
    }
}
