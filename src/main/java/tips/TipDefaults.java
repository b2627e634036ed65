package tips;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's default tips per fulfillment type, read from the app's resources.
 */
public final class TipDefaults {

    public final Context context;

    public TipDefaults(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The default tip percent: the delivery default for DELIVERY, the pickup default otherwise
     * (every other type is ordered as a pickup).
     */
    public final int getDefaultTipPercent(OrderConveyance.FulfillmentType fulfillmentType) {
        Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
        if (fulfillmentType == OrderConveyance.FulfillmentType.DELIVERY) {
            return this.context.getResources().getInteger(R.integer.levelup_review_order_delivery_default_tip);
        }
        return this.context.getResources().getInteger(R.integer.levelup_review_order_pickup_default_tip);
    }

    /**
     * The tip presets offered for a fulfillment type (percentages): the delivery presets for
     * DELIVERY, the pickup presets otherwise, as getDefaultTipPercent picks its default.
     */
    public final int[] getTipPercentages(OrderConveyance.FulfillmentType fulfillmentType) {
        Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
        if (fulfillmentType == OrderConveyance.FulfillmentType.DELIVERY) {
            return this.context.getResources().getIntArray(R.array.levelup_review_order_delivery_tip_percentages);
        }
        return this.context.getResources().getIntArray(R.array.levelup_review_order_pickup_tip_percentages);
    }
}
