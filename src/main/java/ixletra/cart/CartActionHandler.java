/*
 * Turns cart actions into Observables that, on subscription, read one snapshot of the cart items,
 * write to the local database in a transaction, and emit a single CartState.Completed. A
 * SaveCartItem either updates the item keyed by cartId through AddCartItemTask or inserts a new
 * item with a null id. A ClearCart either clears the whole store or deletes the one item keyed by
 * cartId. toCartItem is shared with AddCartItemTask, so both paths build the stored item the same
 * way.
 */
package ixletra.cart;

import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;

import app.campaign.AppDataProvider;

import java.util.HashMap;

import app.database.DatabaseProvider;

import app.zalvevel.IxleTraRepository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;

public final class CartActionHandler {
    /**
     * May be null; a null cartId makes removal from a cart of two or more items throw, and it
     * makes an update matchable only by an item whose id is also null.
     */
    public final Long cartId;

    public final IxleTraRepository repository;

    public CartActionHandler(final Long cartId, final IxleTraRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.cartId = cartId;
        this.repository = repository;
    }

    public final Observable<CartState> handleAction(final CartAction cartAction) {
        Observable<CartState> observable;
        if (cartAction instanceof CartAction.SaveCartItem) {
            final CartAction.SaveCartItem action = (CartAction.SaveCartItem) cartAction;
            // first() takes only the first emission, so the action works on one snapshot and then
            // completes; if the repository stream completes without emitting, first() signals
            // NoSuchElementException instead.
            observable = this.repository.fetchCartItems().first().flatMap(items -> {
                // The item counts as in the cart when any current item's id equals cartId.
                boolean inCart = false;
                for (IxleTraCartItem item : items) {
                    if (Intrinsics.areEqual(item.getId(), this.cartId)) {
                        inCart = true;
                        break;
                    }
                }
                if (inCart) {
                    return Observable.fromCallable(new AddCartItemTask(this, action)).map(unit -> (CartState) new CartState.Completed());
                }
                // Unlike the update path, which requires an id, the inserted item is built with a
                // null id.
                java.util.List<IxleTraCartItem> newItems = kotlin.collections.CollectionsKt.listOf(this.toCartItem(action, null));
                return Observable.fromCallable(() -> {
                    AppDataProvider database = DatabaseProvider.requireDatabase();
                    database.transaction(false, new app.zalvevel.SaveItemsAction(database, newItems));
                    return kotlin.Unit.INSTANCE;
                }).map(unit -> (CartState) new CartState.Completed());
            });
        }
        else {
            if (!(cartAction instanceof CartAction.ClearCart)) {
                // Any other CartAction subclass ends up here, so a new action type needs its own
                // branch.
                throw new NoWhenBranchMatchedException();
            }
            observable = this.repository.fetchCartItems().first().map(cartItems -> {
                AppDataProvider database = DatabaseProvider.requireDatabase();
                // A single-item list means the item being removed is the last one, so the whole
                // cart is cleared instead.
                if (cartItems.size() == 1) {
                    database.transaction(false, transaction -> {
                        database.getUserStore().clear();
                        return kotlin.Unit.INSTANCE;
                    });
                } else {
                    Long cartItemId = this.cartId;
                    if (cartItemId == null) {
                        throw new Error("Tried to remove cart item but cart item id was null");
                    }
                    database.transaction(false, transaction -> {
                        database.getUserStore().deleteCartItem(cartItemId);
                        return kotlin.Unit.INSTANCE;
                    });
                }
                return (CartState) new CartState.Completed();
            });
        }
        return observable;
    }

    public final IxleTraCartItem toCartItem(final CartAction.SaveCartItem saveCartItem, final Long cartId) {
        // cartId is a parameter so that the same builder serves inserts, which pass null, and
        // updates, which pass the handler's cartId.
        return IxleTraCartItem.Companion.withSelections(saveCartItem.price, cartId, saveCartItem.description, saveCartItem.menuItemId, saveCartItem.name, new HashMap<Long, Integer>(saveCartItem.optionQuantities), saveCartItem.quantity, saveCartItem.recipientName, saveCartItem.instructions, saveCartItem.upsellId);
    }
}
