/*
 * Exercises a promo code end to end. StandInOrder places an order with a code, and the server's
 * discount, subtotal, tax and total are copied into an OrderInfo. OrderReviewStep then reduces
 * that OrderInfo into review rows, which must show the discount as a credit row and carry the
 * lowered total. The formatter built in setUp formats through MonetaryValue against the
 * application context, so the expected strings match the ones the step produces. A second test
 * places an unknown code and expects the refusal to surface as a retrofit HttpException.
 */
package app.ixletra.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.checkout.StandInOrder;
import app.order.AmountFormatter;
import app.order.OrderInfo;
import app.order.PaymentLabeler;
import app.revieworder.Discount;
import app.revieworder.OrderListEntry;
import app.revieworder.ReviewOrderConfiguration;
import app.revieworder.ReviewOrderViewState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

/**
 * A promo code on the order: the stand-in server takes the seeded code off the subtotal (tax on the
 * rest), the review rows show it as a credit row, and an unknown code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public final class PromoCodeOrderTest {

    private StandInOrder session;

    /**
     * Formats plain and discount amounts through MonetaryValue, so the expected display strings
     * are built the same way as the rows under test.
     */
    private AmountFormatter formatter;

    @Before
    public void setUp() throws Exception {
        session = new StandInOrder("promo@example.com");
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

    @Test
    public void promoCodeBecomesACreditRowAndLowersTheTotal() {
        // Placed with a tip of 0 and the code welcome5, so the only change to the price is the
        // 500-cent discount.
        final ViewableOrder order = session.place(StandInOrder.order(0L, "welcome5"));
        assertEquals(500L, order.getDiscountAmount().getAmount());
        assertEquals(1897L + 152L, order.getTotalAmount().getAmount()); // (2397 - 500) + 8% tax
        // Only the discount, subtotal, total and tax come from the placed order. Every other
        // argument is an empty list, null, zero, false, an empty string or OPEN, and the tip
        // setting is Discount.NoDiscount.
        final OrderInfo info = new OrderInfo(false, Collections.<Date>emptyList(), Collections.<Date>emptyList(),
                Collections.<IxleTraCartItem>emptyList(),
                new ReviewOrderConfiguration(false, null, false, false, false, Discount.NoDiscount.INSTANCE, false, null, null, false, null),
                null, order.getDiscountAmount().getAmount(), Collections.<Long>emptyList(), null, 0, Location.OpenState.OPEN, "", "",
                Collections.<OrderItem>emptyList(), false, null, 0L, 0L, new Date(), order.getSubtotal().getAmount(),
                order.getTotalAmount().getAmount(), order.getTaxAmount().getAmount(), 0L, null, 0L, null, new OrderConveyance(), null, null);
        // A dynamic proxy that answers every PaymentLabeler call with an empty string, so the step
        // can build its rows without payment labels.
        final PaymentLabeler labeler = (PaymentLabeler) Proxy.newProxyInstance(PaymentLabeler.class.getClassLoader(),
                new Class<?>[] {PaymentLabeler.class}, (proxy, method, args) -> "");
        final ReviewOrderViewState state = new OrderReviewStep(info, new ArrayList<>(), Location.OpenState.OPEN, formatter, labeler,
                false, false).reduce(new ReviewOrderViewState());
        // Stays null if no row has itemType 4, and the first assertion below then fails with a
        // NullPointerException. If several rows match, the last one is kept.
        OrderListEntry.AmountItem credit = null;
        for (final OrderListEntry entry : state.items) {
            if (entry.itemType == 4) {
                credit = (OrderListEntry.AmountItem) entry;
            }
        }
        assertEquals(500L, credit.amount.value);
        assertEquals(formatter.formatDiscountAmount(500L), credit.amount.display);
        // 1897 + 152 = 2049 cents, the same total the server returned and passed in through
        // OrderInfo.
        assertEquals(2049L, state.total.value);
    }

    @Test
    public void unknownPromoCodeIsRefused() {
        try {
            // The server answers this code with status 422 and a message in the error body instead
            // of pricing the order.
            session.place(StandInOrder.order(0L, "NOPE"));
            fail("an unknown promo code was accepted");
        } catch (HttpException e) {
            assertEquals(422, e.code());
            final String body;
            try {
                // Reading the error body can throw IOException, which is rethrown as an
                // AssertionError so the test fails with that cause attached.
                body = e.response().errorBody().string();
            } catch (java.io.IOException io) {
                throw new AssertionError(io);
            }
            assertTrue(body, body.contains("Promo code is not valid."));
        }
    }
}
