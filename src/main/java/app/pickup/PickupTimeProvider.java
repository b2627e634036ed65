/*
 * Builds TipDefaults from the given context and returns the int array it gives for the PICKUP
 * fulfillment type.
 */
package app.pickup;

import android.content.Context;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import tips.TipDefaults;

public final class PickupTimeProvider {
    public static int[] fetchPickupTimes(final Context context) {
        final TipDefaults tipDefaults = new TipDefaults(context);

        return tipDefaults.getTipPercentages(OrderConveyance.FulfillmentType.PICKUP);
    }
}
