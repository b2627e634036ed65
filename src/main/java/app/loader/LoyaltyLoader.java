/*
 * Loads the loyalty row for one merchant id and copies it into a Loyalty, converting each nullable
 * stored amount into a MonetaryValue.
 */
package app.loader;

import android.content.Context;

import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.MonetaryValue;

import app.database.DatabaseProvider;
import app.campaign.LoyaltyEntity;

public final class LoyaltyLoader extends BaseLoader.SingleQueryLoader<LoyaltyEntity, Loyalty> {
    public LoyaltyLoader(Context context, long merchantId) {
        super(context, DatabaseProvider.requireDatabase().getLoyaltyStore().observeLoyalty(merchantId));
    }

    @Override
    public final Loyalty mapEntity(LoyaltyEntity entity) {
        // A missing amount stays null instead of becoming a zero MonetaryValue; the flags, ids,
        // count and percentage pass through unchanged, and no row gives a null Loyalty.
        return entity != null ? new Loyalty(entity.isLoyaltyEnabled, entity.merchantWebServiceId, entity.ordersCount, entity.potentialCredit != null ? new MonetaryValue(entity.potentialCredit.longValue()) : null, entity.progressPercentage, entity.savings != null ? new MonetaryValue(entity.savings.longValue()) : null, entity.shouldSpend != null ? new MonetaryValue(entity.shouldSpend.longValue()) : null, entity.spendRemaining != null ? new MonetaryValue(entity.spendRemaining.longValue()) : null, entity.totalVolume != null ? new MonetaryValue(entity.totalVolume.longValue()) : null, entity.willEarn != null ? new MonetaryValue(entity.willEarn.longValue()) : null) : null;
    }

}
