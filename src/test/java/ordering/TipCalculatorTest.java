package ordering;

import static org.junit.Assert.assertEquals;

import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;

import java.lang.reflect.Proxy;

import app.evvevo.IxleTraPreferences;
import config.ConfigurationStorage;

import org.junit.Test;

/**
 * The tip rule: a percent of subtotal plus service, delivery and small-order fees plus tax,
 * truncated to whole cents; a missing service or delivery fee counts as zero.
 */
public final class TipCalculatorTest {

    /** IxleTraPreferences over a storage that holds nothing, so every key reads its fallback. */
    public static IxleTraPreferences preferences() {
        final ConfigurationStorage empty = (ConfigurationStorage) Proxy.newProxyInstance(
                ConfigurationStorage.class.getClassLoader(), new Class<?>[] {ConfigurationStorage.class},
                (proxy, method, args) -> args != null && args.length == 2 ? args[1] : null);
        return new IxleTraPreferences(empty);
    }

    private static ViewableOrder order(final String fees) {
        return ApiGsonBuilder.createGsonBuilder().create().fromJson("{\"order\":{\"uuid\":\"u1\",\"subtotal\":1500,"
                + "\"tax_amount\":120," + fees + "\"small_order_delivery_fee_amount\":0,\"total_amount\":1620}}",
                ViewableOrder.class);
    }

    @Test
    public void percentOfSubtotalFeesAndTaxIsTruncated() {
        final TipCalculator calculator = new TipCalculator(preferences());
        // (1500 + 150 + 299 + 120) * 18% = 372.42 -> 372
        assertEquals(372L, calculator.calculateTipAmount(18L,
                order("\"service_fee_amount\":150,\"delivery_fee_amount\":299,")));
        // 1620 * 15% = 243.0 exactly
        assertEquals(243L, calculator.calculateTipAmount(15L, order("")));
        // 1620 * 22% = 356.4 -> 356, never rounded up
        assertEquals(356L, calculator.calculateTipAmount(22L, order("")));
        assertEquals(0L, calculator.calculateTipAmount(0L, order("")));
    }

    @Test
    public void missingFeesCountAsZero() {
        final ViewableOrder withoutFees = order("\"service_fee_amount\":null,\"delivery_fee_amount\":null,");
        assertEquals(162L, new TipCalculator(preferences()).calculateTipAmount(10L, withoutFees));
    }
}
