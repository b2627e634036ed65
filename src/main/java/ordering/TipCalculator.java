/*
 * Computes a tip amount as a percentage of an order's total, with fees and tax included.
 */
package ordering;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import app.evvevo.IxleTraPreferences;

public final class TipCalculator {
    public final IxleTraPreferences config;

    /**
     * Adds subtotal, service fee and delivery fee (each 0 when null), small-order fee and tax,
     * multiplies by the percent, divides by 100 and truncates. For 1000 + 100 + 0 + 0 + 80 = 1180
     * at 18 percent, 212.4 becomes 212. tipPercent is first cast to int.
     */
    public final long calculateTipAmount(long tipPercent, ViewableOrder order) {
        int percent = (int) tipPercent;
        long total = order.getSubtotal().getAmount();
        MonetaryValue fee = order.getServiceFeeAmount();
        long feeAmount;
        if(fee != null) {
            feeAmount = fee.getAmount();
        } else {
            feeAmount = 0L;
        }

        total = total + feeAmount;
        fee = order.getDeliveryFeeAmount();
        if(fee != null) {
            feeAmount = fee.getAmount();
        } else {
            feeAmount = 0L;
        }

        total = total + feeAmount;
        total = order.getSmallOrderDeliveryFeeAmount().getAmount() + total;
        return (long) ((order.getTaxAmount().getAmount() + total) * percent / 100.0D);
    }

    public TipCalculator(IxleTraPreferences config) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }
}
