/*
 * Adapts TipLoader's TipDefaults to FulfillmentTypeCodeMapper, answering each fulfillment type
 * with its default tip percent as the code.
 */
package app.loader;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.campaign.FulfillmentTypeCodeMapper;

public final class TipCodeMapper implements FulfillmentTypeCodeMapper {
    public final TipLoader loader;
    public TipCodeMapper(TipLoader tipLoader) {
        this.loader = tipLoader;
    }

    @Override
    public final int getFulfillmentCode(OrderConveyance.FulfillmentType fulfillmentType) {
        return loader.tipDefaults.getDefaultTipPercent(fulfillmentType);
    }


}
