package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.checkout.tip.view.TipActivity;
import com.meldelia.levelup.ui.screen.checkout.view.CheckoutActivity;

import app.zalvevel.CartManager;
import checkoutjob.CheckoutJobTest;
import checkoutjob.CheckoutRoute;
import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A person orders twice in one run. The first order as OrderFromTabTest fills it (two Large Green
 * Machines and a Berry Blast), a card added at checkout, the 15% tip. The second, again from the
 * home's Order tab: three Berry Blasts with Protein and instructions and a Citrus Sunrise; the 10%
 * tip, then a custom tip (once above the maximum, which the tip screen refuses with its message),
 * a pickup time chosen in the sheet, the card chosen in the picker. Each confirmation, history row
 * and receipt shows the items, number and total the server stored, and the second order carries
 * nothing of the first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, qualifiers = "w360dp-h1400dp")
public final class SecondOrderTest {

    @Test
    public void aPersonOrdersTwiceWithTipsAndAPickupTime() throws Exception {
        try (Journey j = Journey.startSignedIn("kim@example.com")) {
            final Class<?> home = j.current().getClass();
            OrderRoute.reviewOrderFromTab(j);
            j.tap("Add a card to continue");
            CheckoutJobTest.addCard(j);
            j.on(CheckoutActivity.class);
            j.find("Visa ending in 1111");
            j.tap("15%");
            CheckoutJobTest.chooseCard(j);
            final JsonObject first = CheckoutJobTest.placeOrder(j, CheckoutJobTest.placeOrderTotal(j));
            CheckoutJobTest.receipts(j, first, home);

            while (!home.isInstance(j.current())) {
                j.back();
            }
            final CartManager cart = CheckoutRoute.koin(CartManager.class);
            assertTrue("the cart is cleared after the first order", cart.loadCart().blockingFirst().cart.getItems().isEmpty());
            j.tap("Order");
            j.draw("second-order-tab");
            OrderRoute.viewMenu(j);
            j.tap("Berry Blast");
            j.find("Protein");
            j.tap("Protein");
            j.draw("second-item");
            j.scrollDown(R.id.levelup_menu_item_detail_list);
            j.tap(R.id.levelup_order_ahead_menu_item_detail_quantity_add);
            j.tap(R.id.levelup_order_ahead_menu_item_detail_quantity_add);
            j.type(R.id.levelup_order_ahead_menu_item_special_instructions, "Extra cold");
            j.settle();
            j.draw("second-item-filled");
            j.tap("Add to cart");
            j.find("Citrus Sunrise");
            j.tap("Citrus Sunrise");
            j.find("Add to cart");
            j.tap("Add to cart");
            // 3 x ($8.99 + $1.50 Protein) + $6.99: nothing of the first cart is left in it.
            j.find("Review order ($38.46)");
            j.tap("Review order ($38.46)");
            j.on(CheckoutActivity.class);
            j.find("Visa ending in 1111");
            j.draw("second-checkout");

            // The preset: 10% of subtotal and tax ($38.46 + $3.08), then the custom tip.
            j.tap("10%");
            j.find("$4.15");
            j.tap("Custom");
            j.on(TipActivity.class);
            j.draw("tip");
            // The harmless mistake: a tip above the maximum is refused with the screen's message.
            j.type(R.id.input, "$500.00");
            j.tap("Save tip");
            j.find("Tip amount cannot exceed $450.00.");
            j.draw("tip-above-maximum");
            j.tap("OK");
            j.on(TipActivity.class);
            j.type(R.id.input, "$5.00");
            j.tap("Save tip");
            j.on(CheckoutActivity.class);
            j.until(() -> "$5.00".contentEquals(((TextView) j.find(R.id.text_link)).getText()), "the custom tip on the review");

            final String time = pickLastTimeOfFirstDay(j);
            CheckoutJobTest.chooseCard(j);
            j.draw("second-checkout-ready");
            final JsonObject second = CheckoutJobTest.placeOrder(j, CheckoutJobTest.placeOrderTotal(j));
            j.find("Berry Blast");
            j.find("Citrus Sunrise");
            assertFalse("the first order's items on the second confirmation", j.shows("Green Machine"));
            j.until(() -> j.screen().contains(time), "the pickup time " + time + " on the confirmation");

            // The server's second order: its own items, tip and pickup time, priced from them alone.
            assertNotEquals(CheckoutRoute.str(first, "uuid"), CheckoutRoute.str(second, "uuid"));
            final JsonObject blast = second.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("item");
            assertEquals("Berry Blast", CheckoutRoute.str(blast, "name"));
            assertEquals(3L, blast.get("quantity").getAsLong());
            assertEquals("Protein", CheckoutRoute.str(blast, "selected_options_description"));
            assertEquals("Extra cold", CheckoutRoute.str(blast, "special_instructions"));
            assertEquals(2, second.getAsJsonArray("items").size());
            assertEquals(3846L, second.get("subtotal").getAsLong());
            assertEquals(500L, second.get("tip_amount").getAsLong());
            assertEquals(3846L + second.get("tax_amount").getAsLong() + 500L, second.get("total_amount").getAsLong());
            assertEquals(time, java.time.OffsetDateTime.parse(CheckoutRoute.str(second, "ready_at"))
                    .atZoneSameInstant(java.time.ZoneId.of("America/Chicago")).format(java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US)));
            CheckoutJobTest.receipts(j, second, home);
            assertEquals(2, CheckoutRoute.serverOrders(j).size());
        }
    }

    /**
     * Opens the pickup time sheet (once the row offers it), waits for its times, turns the time
     * picker to the last time of the first day, confirms, and waits for the row to show it; returns
     * the time as shown.
     */
    static String pickLastTimeOfFirstDay(final Journey j) {
        // The row opens the sheet only while it shows its arrow (a priced order with times to choose).
        j.until(() -> ((View) ((View) j.find(R.id.click_view)).getParent()).findViewById(R.id.icon).isShown(), "the pickup time row's arrow");
        j.tap(R.id.click_view);
        final NumberPicker times = j.find(R.id.levelup_time_picker);
        j.until(() -> times.getDisplayedValues() != null && times.getMaxValue() > 0, "the times of the day");
        times.setValue(times.getMaxValue());
        final String time = times.getDisplayedValues()[times.getMaxValue()];
        j.draw("ready-time-picker");
        j.tap("Confirm time");
        j.on(CheckoutActivity.class);
        j.until(() -> String.valueOf(((View) j.find(R.id.click_view)).getContentDescription()).contains(time), "the pickup time " + time);
        return time;
    }
}
