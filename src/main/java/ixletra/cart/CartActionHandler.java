package ixletra.cart;

import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;

import com.meldelia.levelup.ui.lifecycle.ForwardingCallback;

import java.util.HashMap;

import app.handlers.DelegatingHandler;

import app.zalvevel.IxleTraRepository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;

public final class CartActionHandler {
    public final Long cartId;

    public final IxleTraRepository repository;

    public CartActionHandler(final Long cartId, final IxleTraRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.cartId = cartId;
        this.repository = repository;
    }

    /**
     * Any CartAction other than SaveCartItem or ClearCart throws NoWhenBranchMatchedException, so
     * a new subtype needs its own branch here.
     */
    public final Observable<CartState> handleAction(final CartAction cartAction) {
        Observable<CartState> observable;
        if (cartAction instanceof CartAction.SaveCartItem) {
            // Both branches start from the current cart items, so every action reads the
            // repository before it acts.
            observable = this.repository.fetchCartItems().first().flatMap(new ForwardingCallback(this, (CartAction.SaveCartItem)cartAction, 5));
        }
        else {
            if (!(cartAction instanceof CartAction.ClearCart)) {
                throw new NoWhenBranchMatchedException();
            }
            observable = this.repository.fetchCartItems().first().map(new DelegatingHandler(this, 19));
        }
        return observable;
    }

    public final IxleTraCartItem toCartItem(final CartAction.SaveCartItem saveCartItem, final Long cartId) {
        // Copies optionQuantities into a new HashMap, so later changes to the action's map never
        // reach the item. A null map throws here.
        return IxleTraCartItem.Companion.withSelections(saveCartItem.price, cartId, saveCartItem.description, saveCartItem.menuItemId, saveCartItem.name, new HashMap<Long, Integer>(saveCartItem.optionQuantities), saveCartItem.quantity, saveCartItem.recipientName, saveCartItem.instructions, saveCartItem.upsellId);
    }
}
