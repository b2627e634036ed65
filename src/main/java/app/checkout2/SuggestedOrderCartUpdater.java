/*
 * Replaces the cart contents with a suggested order as a single Completable. The order's items
 * become cart items, then the cart is refreshed, the action built from those items is performed,
 * and the cart configuration is updated from the order. On subscription the steps run in that
 * order, each starting only after the previous one completes, and an error in any step stops the
 * rest.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Completable;
import app.zalvevel.CartManager;
import app.zalvevel.ClearCartAction;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SuggestedOrderCartUpdater {

    public final CartManager cartRepository;

    public SuggestedOrderCartUpdater(CartManager cartManager) {
        Intrinsics.checkNotNullParameter(cartManager, "cartRepository");
        this.cartRepository = cartManager;
    }

    public final Completable replaceCartWithSuggestedOrder(SuggestedOrder suggestedOrder) {
        Intrinsics.checkNotNullParameter(suggestedOrder, "suggestedOrder");
        Iterable iterable = suggestedOrder.getSuggestedOrderItems();
        // The capacity is the item count when the items form a Collection, and 10 otherwise; an
        // empty order gives an empty list.
        ArrayList<IxleTraCartItem> cartItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (OrderItem item : (Iterable<OrderItem>) iterable) {
            cartItems.add(IxleTraCartItem.Companion.fromSuggestedOrderItem(item));
        }
        // These repository methods are called immediately to build the Completables; the chaining
        // below controls only the order in which those Completables are subscribed.
        Completable apiCall = this.cartRepository.refreshCart(true, false, true);
        Completable apiCall2 = this.cartRepository.performAction(
                new ClearCartAction(this.cartRepository, cartItems));
        apiCall2 = RxJavaPlugins.onAssembly(new CompletableAndThenCompletable(apiCall, apiCall2));
        apiCall = this.cartRepository.updateConfiguration(new SuggestedOrderConfigurer(suggestedOrder));
        Completable result = RxJavaPlugins.onAssembly(new CompletableAndThenCompletable(apiCall2, apiCall));
        Intrinsics.checkNotNullExpressionValue(result, "replaceCartItems(cartIte\u2026guration(suggestedOrder))");
        return result;
    }
}
