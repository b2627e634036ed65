/*
 * Zero-argument action that passes the given items to SaveCartTransaction inside an itemQueries
 * transaction. That transaction inserts rows rather than removing them, and it records the time of
 * the last cart add.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.squareup.sqldelight.Transacter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearCartAction extends Lambda<Unit> implements Function0<Unit>
{
    public final List<IxleTraCartItem> items;
    public final CartManager manager;

    public ClearCartAction(final CartManager manager, final List<IxleTraCartItem> items) {
        super(0);
        this.manager = manager;
        this.items = items;
    }

    @Override
    public final Unit invoke() {
        final CartManager cartManager = this.manager;
        cartManager.itemQueries.transaction(false, new SaveCartTransaction(cartManager, this.items));
        return Unit.INSTANCE;
    }
}
