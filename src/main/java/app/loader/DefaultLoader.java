/*
 * Loads the single payment-token row from the merchant store and maps it with
 * EntityMappers.toPaymentToken, or to null when no row exists.
 */
package app.loader;

import android.content.Context;

import app.database.DatabaseProvider;
import app.campaign.PaymentTokenEntity;

public final class DefaultLoader extends BaseLoader.SingleQueryLoader<PaymentTokenEntity, Object> {
    public DefaultLoader(Context context) {
        super(context, DatabaseProvider.requireDatabase().getMerchantStore().get());
    }

    @Override
    public final Object mapEntity(PaymentTokenEntity entity) {
        return entity != null ? app.mapping.EntityMappers.toPaymentToken(entity) : null;
    }


}
