package app.loader;

import android.content.Context;

import com.meldelia.levelup.core.model.PaymentToken;

import app.campaign.PaymentTokenEntity;
import app.database.DatabaseProvider;
import app.mapping.EntityMappers;

/**
 * Loads the stored payment token (the single row of the merchant store's token table), reloading
 * whenever the row changes. No row gives null.
 */
public final class PaymentTokenLoader extends BaseLoader.SingleQueryLoader<PaymentTokenEntity, PaymentToken> {
    public PaymentTokenLoader(Context context) {
        super(context, DatabaseProvider.requireDatabase().getMerchantStore().get());
    }

    @Override
    public final PaymentToken mapEntity(PaymentTokenEntity entity) {
        return entity != null ? EntityMappers.toPaymentToken(entity) : null;
    }
}
