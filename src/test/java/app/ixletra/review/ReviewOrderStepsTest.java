/*
 * Checks the review order rows that OrderReviewStep builds from an order priced by a StandInOrder
 * session, and how the tip reducers rewrite them. info() copies the server's subtotal, tax, tip
 * and total into an OrderInfo with a chosen tip setting, review() reduces that into a
 * ReviewOrderViewState, and amounts() flattens the amount and tip rows into strings.
 * PercentTipTransform and TipAmountTransform then reduce that state again. Each tipped total is
 * compared with what the server returns when the same tip is placed. A separate test rebuilds the
 * OrderInfo with a fee and a minimum to check the small-order fee row.
 */
package app.ixletra.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.meldelia.levelup.core.model.OrderItem;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.checkout.StandInOrder;
import app.order.AmountFormatter;
import com.meldelia.levelup.core.model.MonetaryValue;
import app.order.OrderInfo;
import app.order.PaymentLabeler;
import app.revieworder.Discount;
import app.revieworder.OrderListEntry;
import app.revieworder.ReviewOrderConfiguration;
import app.revieworder.ReviewOrderViewState;
import ordering.TipCalculator;
import ordering.TipCalculatorTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy review order rows for an order priced by the stand-in server (OrderReviewStep), and the
 * tip rules on top of them: a percent tip (PercentTipTransform) and a dollar tip (TipAmountTransform)
 * each rewrite the tip row and the total, and the server prices the tipped order the same.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReviewOrderStepsTest {

    private StandInOrder session;

    private AmountFormatter formatter;

    @Before
    public void setUp() throws Exception {
        session = new StandInOrder("review@example.com");
        // As app.order.CurrencyAmountFormatter formats (it waits for a Java-callable MonetaryValue constructor).
        final android.content.Context context = RuntimeEnvironment.getApplication();
        formatter = new AmountFormatter() {
            @Override
            public String formatAmount(final long amount) {
                return new MonetaryValue(amount).getFormattedAmountWithCurrencySymbol(context);
            }

            @Override
            public String formatDiscountAmount(final long amount) {
                return new MonetaryValue(amount).getDiscountFormattedAmountWithCurrencySymbol(context);
            }
        };
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Carries only the order's four amounts and the given tip setting. Every other argument is
     * empty, null, zero, false, an empty string or OPEN.
     */
    private static OrderInfo info(final ViewableOrder order, final Discount tip) {
        final ReviewOrderConfiguration configuration = new ReviewOrderConfiguration(false, null, false, false, false, tip,
                false, null, null, false, null);
        final List<IxleTraCartItem> cart = Collections.emptyList();
        return new OrderInfo(false, Collections.<Date>emptyList(), Collections.<Date>emptyList(), cart, configuration, null, 0L,
                Collections.<Long>emptyList(), null, 0, Location.OpenState.OPEN, "", "", Collections.<OrderItem>emptyList(), false,
                null, 0L, 0L, new Date(), order.getSubtotal().getAmount(), order.getTotalAmount().getAmount(),
                order.getTaxAmount().getAmount(), order.getTipAmount().getAmount(), null, 0L, null, new OrderConveyance(), null, null);
    }

    /**
     * Runs OrderReviewStep once over an empty ReviewOrderViewState, with a labeler proxy that
     * answers every call with an empty string.
     */
    private ReviewOrderViewState review(final OrderInfo info) {
        final PaymentLabeler labeler = (PaymentLabeler) Proxy.newProxyInstance(PaymentLabeler.class.getClassLoader(),
                new Class<?>[] {PaymentLabeler.class}, (proxy, method, args) -> "");
        return new OrderReviewStep(info, new ArrayList<>(), Location.OpenState.OPEN, formatter, labeler, false, false)
                .reduce(new ReviewOrderViewState());
    }

    /** "type:display" of the amount rows and tip rows, in list order. */
    private static List<String> amounts(final ReviewOrderViewState state) {
        final List<String> out = new ArrayList<>();
        for (final OrderListEntry entry : state.items) {
            // Rows of any other type are skipped, so the size of the result counts only amount and
            // tip rows.
            if (entry instanceof OrderListEntry.AmountItem) {
                out.add(entry.itemType + ":" + ((OrderListEntry.AmountItem) entry).amount.display);
            } else if (entry instanceof OrderListEntry.TipPercentItem) {
                out.add("tip " + ((OrderListEntry.TipPercentItem) entry).tipPercent + "%:" + ((OrderListEntry.TipPercentItem) entry).tipDisplay);
            } else if (entry instanceof OrderListEntry.TipMonetaryItem) {
                out.add("tip:" + ((OrderListEntry.TipMonetaryItem) entry).tipMonetaryDisplay);
            }
        }
        return out;
    }

    @Test
    public void percentTipRewritesTipRowAndTotalAsTheServerPricesIt() {
        // The untipped order is 2397 subtotal plus 192 tax (8% of 2397 is 191.76), which gives the
        // 2589 total.
        final ViewableOrder untipped = session.place(0L);
        final ReviewOrderViewState state = review(info(untipped, new Discount.Percent(15)));
        // Subtotal, tax, the 15% tip row (no tip yet) and the total (row type 19).
        assertEquals("[2:$23.97, 2:$1.92, tip 15%:$0.00, 19:$25.89]", amounts(state).toString());
        assertEquals(2589L, state.total.value);

        // TipCalculator works the tip out from the untipped order, so the reducer and the server
        // are both given the same 388.
        final long tip = new TipCalculator(TipCalculatorTest.preferences()).calculateTipAmount(15L, untipped);
        assertEquals(388L, tip); // (2397 + 192) * 15% = 388.35, truncated
        // 2589 + 388 = 2977 cents, the $29.77 total asserted below.
        final ReviewOrderViewState tipped = new PercentTipTransform(15, 0L, tip, formatter).reduce(state);
        assertEquals("[2:$23.97, 2:$1.92, tip 15%:$3.88, 19:$29.77]", amounts(tipped).toString());
        assertEquals(new app.order.Amount(2977L, "$29.77"), tipped.total);
        // The server prices the tipped order to the same total.
        assertEquals(tipped.total.value, session.place(tip).getTotalAmount().getAmount());
    }

    @Test
    public void dollarTipReplacesThePreviousTip() {
        // Placed with a 300-cent tip, so 2589 + 300 = 2889, the $28.89 total.
        final ViewableOrder tipped = session.place(300L);
        final ReviewOrderViewState state = review(info(tipped, new Discount.Monetary(300L)));
        assertEquals("[2:$23.97, 2:$1.92, tip:$3.00, 19:$28.89]", amounts(state).toString());
        // A new dollar tip of 5.00: the old 3.00 comes off the total first.
        final ReviewOrderViewState changed = new TipAmountTransform(300L, 500L, formatter).reduce(state);
        assertEquals("[2:$23.97, 2:$1.92, tip:$5.00, 19:$30.89]", amounts(changed).toString());
        // 2889 - 300 + 500 = 3089 cents, which must match the server's total for a 500 tip on the
        // next line.
        assertEquals(3089L, changed.total.value);
        assertEquals(3089L, session.place(500L).getTotalAmount().getAmount());
    }

    @Test
    public void smallOrderFeeRowTellsHowMuchIsLeftToTheMinimum() {
        final ViewableOrder order = session.place(0L);
        // NoDiscount produces no tip row, so base yields only the subtotal, tax and total rows.
        final OrderInfo base = info(order, Discount.NoDiscount.INSTANCE);
        // The same order under a 30.00 minimum with a 1.99 small-order fee: 30.00 - 23.97 = 6.03 to go.
        final OrderInfo small = new OrderInfo(false, base.availableDays, base.availableTimes, base.cartItems, base.configuration,
                null, 0L, base.displayedUpsellIds, null, 0, Location.OpenState.OPEN, "", "", base.orderItems, false, null,
                199L, 3000L, base.soonestAvailable, base.subTotal, base.total + 199L, base.taxAmount, 0L, null, 0L, null,
                new OrderConveyance(), null, null);
        // Stays null if no fee row is built, and the first assertion below then fails with a
        // NullPointerException.
        OrderListEntry.SmallOrderDeliveryFeeItem fee = null;
        for (final OrderListEntry entry : review(small).items) {
            if (entry instanceof OrderListEntry.SmallOrderDeliveryFeeItem) {
                fee = (OrderListEntry.SmallOrderDeliveryFeeItem) entry;
            }
        }
        assertEquals(199L, fee.smallOrderDeliveryFee.value);
        assertEquals(603L, fee.addToOrderAmount.value);
        assertEquals("$6.03", fee.addToOrderAmount.display);
        // At or over the minimum there is no fee, so no row.
        assertTrue(amounts(review(base)).size() == 3);
    }

    @Test
    public void noTipSettingMeansNoTipRow() {
        final ReviewOrderViewState state = review(info(session.place(0L), Discount.NoDiscount.INSTANCE));
        // The row list is the failure message. The check looks for the lowercase "tip" prefix that
        // amounts() gives to tip rows.
        assertTrue(amounts(state).toString(), !amounts(state).toString().contains("tip"));
    }
}
