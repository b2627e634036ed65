package tips;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tip presets per fulfillment type: delivery has its own presets, every other type is offered the pickup
 * presets, and each set holds that type's default tip.
 */
@RunWith(RobolectricTestRunner.class)
public class TipDefaultsTest {

    @Test
    public void presetsFollowTheFulfillmentTypeAndHoldItsDefault() {
        final TipDefaults tips = new TipDefaults(RuntimeEnvironment.getApplication());
        assertArrayEquals(new int[] {10, 15, 20, 25}, tips.getTipPercentages(OrderConveyance.FulfillmentType.DELIVERY));
        assertArrayEquals(new int[] {0, 10, 15, 20}, tips.getTipPercentages(OrderConveyance.FulfillmentType.PICKUP));
        for (final OrderConveyance.FulfillmentType type : OrderConveyance.FulfillmentType.values()) {
            boolean holdsDefault = false;
            for (final int percent : tips.getTipPercentages(type)) {
                holdsDefault |= percent == tips.getDefaultTipPercent(type);
            }
            assertTrue(type.name(), holdsDefault);
        }
    }
}
