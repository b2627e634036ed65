/*
 * Turns optional money amounts into delivery fee and delivery minimum labels. A null amount or an
 * amount of zero gives empty text, so nothing is shown. Any other amount becomes the argument of a
 * formatted string resource.
 */
package app.menu.landing;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import text.TextBinder;
import text.TextResource;

public final class DeliveryFeeLabelFactory {

    public final boolean hasNonZeroAmount(MonetaryValue monetaryValue) {
        return monetaryValue != null && monetaryValue.getAmount() != 0;
    }

    /**
     * Applies exactly the same null-or-zero test as hasNonZeroAmount.
     */
    public final boolean isChargeable(MonetaryValue monetaryValue) {
        return monetaryValue != null && monetaryValue.getAmount() != 0;
    }

    public final TextResource deliveryFeeLabel(MonetaryValue monetaryValue) {
        // The MonetaryValue itself, not its raw amount, is passed as the single format argument of
        // the fee string.
        return hasNonZeroAmount(monetaryValue) ? new TextResource(null, null, Integer.valueOf(R.string.levelup_menu_landing_delivery_fee), ArraysKt.asList(new Object[]{monetaryValue}), TextStyle.DEFAULT, 3) : TextBinder.EMPTY;
    }

    public final TextResource deliveryMinimumLabel(MonetaryValue monetaryValue) {
        // The same rule as the fee label, applied to the minimum-order string.
        return hasNonZeroAmount(monetaryValue) ? new TextResource(null, null, Integer.valueOf(R.string.levelup_menu_landing_delivery_minimum), ArraysKt.asList(new Object[]{monetaryValue}), TextStyle.DEFAULT, 3) : TextBinder.EMPTY;
    }
}
