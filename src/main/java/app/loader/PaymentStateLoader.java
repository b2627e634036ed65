/*
 * Reports whether a payment token row exists in the merchant store: TRUE when the query returns a
 * row, and null, not FALSE, when it returns none.
 */
package app.loader;

import android.content.Context;

import app.database.DatabaseProvider;
import app.campaign.PaymentTokenEntity;

public final class PaymentStateLoader extends BaseLoader.SingleQueryLoader<PaymentTokenEntity, Boolean> {
    public PaymentStateLoader(Context context) {
        super(context, DatabaseProvider.requireDatabase().getMerchantStore().get());
    }

    @Override
    public final Boolean mapEntity(PaymentTokenEntity entity) {
        return entity != null ? (Boolean) true : null;
    }


}
