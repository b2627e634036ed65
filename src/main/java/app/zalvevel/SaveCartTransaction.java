/*
 * Transaction body that inserts the given cart items into the item store, then stamps the
 * configuration's last-cart-add time with the current epoch milliseconds. ClearCartAction passes
 * it to itemQueries.transaction.
 */
package app.zalvevel;

import app.campaign.CartItemMappingKt;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.squareup.sqldelight.TransactionWithoutReturn;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SaveCartTransaction extends Lambda<Unit> implements Function1<TransactionWithoutReturn, Unit>
{
    public final List<IxleTraCartItem> items;
    public final CartManager manager;

    public SaveCartTransaction(final CartManager manager, final List<IxleTraCartItem> items) {
        super(1);
        this.manager = manager;
        this.items = items;
    }

    @Override
    public final Unit invoke(final TransactionWithoutReturn transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$transaction");
        CartItemMappingKt.insertCartItems(this.manager.itemQueries, this.items);
        // The timestamp is taken after the insert call returns, once per save whatever the list's
        // size, unless the insert throws.
        this.manager.configurationQueries.setLastCartAddAt(new Date().getTime());
        return Unit.INSTANCE;
    }
}
