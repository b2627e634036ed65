/*
 * Inserts the given cart items into the user store through insertCartItems, then sets the payment
 * store's last-cart-add time to the current time in milliseconds. The invoke argument is ignored
 * and Unit is returned.
 */
package app.zalvevel;

import app.campaign.AppDataProvider;
import app.campaign.CartItemMappingKt;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inserts cart items and records the last cart add time.
 */
public final class SaveItemsAction implements Function1 {

    public final AppDataProvider session;

    public final List items;

    public SaveItemsAction(AppDataProvider session,
                          List items) {

        this.session = session;
        this.items = items;
    }

    @Override
    public Object invoke(final Object obj) {
        CartItemMappingKt.insertCartItems(session.getUserStore(), items);

        long recentTime = (new Date()).getTime();

        session.getPaymentStore().setLastCartAddAt(recentTime);


        return Unit.INSTANCE;
    }
}
