/*
 * Zero-argument callback that removes the given cart item from the cart manager's local item store
 * and returns Unit.
 */
package app.zalvevel;

import app.campaign.CartItemDao;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartItemAddAction extends Lambda implements Function0 {

    public final CartManager cartItem;
    public final IxleTraCartItem owner;

    @Override
    public Object invoke() {
        CartItemDao queries = this.cartItem.itemQueries;
        IxleTraCartItem item = this.owner;
        Intrinsics.checkNotNullParameter(queries, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Number id = (Number)item.getId();
        // An item with a null id has no row key to match, so the delete is skipped and the
        // callback still returns Unit.
        if (id != null) {
            queries.deleteCartItem(id.longValue());
        }

        return Unit.INSTANCE;
    }

    public CartItemAddAction(CartManager manager, IxleTraCartItem item) {
        // Arity 0 tells the Kotlin Lambda base class that this object is a Function0.
        super(0);
        this.cartItem = manager;
        this.owner = item;
    }
}
