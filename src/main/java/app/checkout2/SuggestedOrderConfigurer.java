/*
 * A Kotlin one-argument lambda that writes a suggested order into an IxleTraConfigurationDao. It
 * stamps the current time as the last cart add, then copies the order's location id and special
 * instructions, and returns Unit.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;
import app.campaign.IxleTraConfigurationDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class SuggestedOrderConfigurer extends Lambda implements Function1 {
    public final SuggestedOrder order;

    @Override
    public final Object invoke(Object configuration) {
        IxleTraConfigurationDao receiver = (IxleTraConfigurationDao) configuration;
        Intrinsics.checkNotNullParameter(receiver, "$this$updateConfiguration");
        // Wall-clock milliseconds since the epoch, read each time the lambda runs, not when it is
        // constructed.
        receiver.setLastCartAddAt((new Date()).getTime());
        receiver.setCartLocationId(this.order.getLocationId());
        receiver.setSpecialInstructions(this.order.getSpecialInstructions());
        return Unit.INSTANCE;
    }

    public SuggestedOrderConfigurer(SuggestedOrder order) {
        super(1);
        this.order = order;
    }
}
