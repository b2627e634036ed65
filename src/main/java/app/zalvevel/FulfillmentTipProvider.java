/*
 * Adapts CartManager's tip defaults to FulfillmentTypeCodeMapper. The code returned for a
 * fulfillment type is that type's default tip percent, the same value ApplyCartChangesTransaction
 * writes on a tip reset.
 */
package app.zalvevel;

import app.campaign.FulfillmentTypeCodeMapper;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import kotlin.jvm.internal.Intrinsics;

public final class FulfillmentTipProvider implements FulfillmentTypeCodeMapper {
    public final CartManager manager;

    public FulfillmentTipProvider(final CartManager manager) {
        this.manager = manager;
    }

    @Override
    public final int getFulfillmentCode(final OrderConveyance.FulfillmentType fulfillmentType) {
        Intrinsics.checkNotNullParameter(fulfillmentType, "it");
        return this.manager.tipDefaults.getDefaultTipPercent(fulfillmentType);
    }
}
