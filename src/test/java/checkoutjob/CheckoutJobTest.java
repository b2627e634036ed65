package checkoutjob;

import static org.junit.Assert.assertEquals;


import com.google.gson.JsonObject;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.ReceiptActivity;
import com.meldelia.levelup.ui.screen.checkout.view.CheckoutActivity;

import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Two orders with different items and quantities: a card added from checkout and chosen in the
 * picker, a preset and a custom tip (once above the maximum), instructions and a ready time; the
 * server's order carries them, and the confirmation, the history's receipt and the receipt a push
 * opens show the items, number and total the server stored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, qualifiers = "w360dp-h1400dp")
public final class CheckoutJobTest {

    @Test
    public void aPersonPlacesTwoOrders() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            CheckoutRoute.fillCart(j, CheckoutRoute.item(1001L, "Green Machine", 1, 999L, 5012L),
                    CheckoutRoute.item(1002L, "Citrus Sunrise", 2, 699L, 0L));
            CheckoutRoute.openCheckout(j);
            j.on(CheckoutActivity.class);
            j.tap("Add a card to continue");
            addCard(j);
            j.on(CheckoutActivity.class);
            j.find("Visa ending in 1111");
            j.draw("checkout-with-card");

            j.tap("15%");
            j.find("$3.88");
            j.type(R.id.inputFieldDefault, "No ice please");
            customTip(j, "$4.00");
            j.find("$4.00");
            pickSecondReadyTime(j);
            chooseCard(j);
            j.draw("checkout-ready");
            JsonObject first = placeOrder(j, "$29.89");
            assertEquals("No ice please", CheckoutRoute.str(first, "instructions"));
            assertEquals(400L, first.get("tip_amount").getAsLong());
            j.find("Green Machine");
            j.find("Citrus Sunrise");
            j.find("Pickup");
            receipts(j, first);

            CheckoutRoute.fillCart(j, CheckoutRoute.item(1003L, "Berry Blast", 3, 899L, 0L));
            CheckoutRoute.openCheckout(j);
            j.on(CheckoutActivity.class);
            j.find("Visa ending in 1111");
            j.tap("10%");
            j.find("$2.91");
            // The harmless mistake: a tip above the maximum is refused with its message.
            j.tap("Custom");
            j.type(R.id.inputFieldDefault, "$500.00");
            j.tap(R.id.primaryButton);
            j.find("Tip amount cannot exceed $450.00.");
            j.draw("tip-above-maximum");
            j.tap("OK");
            j.type(R.id.inputFieldDefault, "$2.50");
            j.tap(R.id.primaryButton);
            j.on(CheckoutActivity.class);
            j.find("$2.50");
            chooseCard(j);
            JsonObject second = placeOrder(j, "$31.63");
            j.find("Berry Blast");
            receipts(j, second);
            assertEquals(2, CheckoutRoute.serverOrders(j).size());
        }
    }

    /** Fills the add-card form (expiration through its picker) and adds the card. */
    static void addCard(final Journey j) {
        j.type(R.id.levelup_cc_add_card_number, "4111 1111 1111 1111");
        j.type(R.id.levelup_cc_add_cvv, "123");
        j.type(R.id.levelup_cc_add_zip, "02110");
        j.tap(R.id.levelup_cc_add_expiration_date);
        final androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) j.current()).getSupportFragmentManager();
        final String tag = com.meldelia.levelup.ui.fragment.dialog.AbstractExpirationDateDialogFragment.class.getName();
        j.until(() -> fragments.findFragmentByTag(tag) != null, "the expiration picker");
        final com.meldelia.levelup.ui.fragment.dialog.AbstractExpirationDatePickerDialogFragment picker =
                (com.meldelia.levelup.ui.fragment.dialog.AbstractExpirationDatePickerDialogFragment) fragments.findFragmentByTag(tag);
        picker.monthPicker.setValue(7);
        picker.yearPicker.setValue(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 3);
        ((androidx.appcompat.app.AlertDialog) picker.requireDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        j.settle();
        j.tap(android.R.id.button2);
    }

    static void customTip(final Journey j, final String amount) {
        j.tap("Custom");
        j.find("Save tip");
        j.draw("custom-tip");
        j.type(R.id.inputFieldDefault, amount);
        j.tap("Save tip");
        j.on(CheckoutActivity.class);
    }

    /** Opens the pickup time sheet from the pickup time row and confirms the second time of the day. */
    static void pickSecondReadyTime(final Journey j) {
        j.tap(R.id.click_view);
        j.find("Confirm time");
        final android.widget.NumberPicker times = j.find(R.id.levelup_time_picker);
        times.setValue(times.getMinValue() + 1);
        j.draw("ready-time-picker");
        j.tap("Confirm time");
        j.on(CheckoutActivity.class);
        j.until(() -> !String.valueOf(j.find(R.id.click_view).getContentDescription()).contains("ASAP"), "a pickup time other than ASAP");
    }

    /** Opens the payment picker from the payment row, picks the card, and closes the picker. */
    static void chooseCard(final Journey j) {
        j.tap("Visa ending in 1111");
        j.find("Choose a payment method");
        j.draw("payment-picker");
        j.tap("Visa ending in 1111");
        j.back();
        j.on(CheckoutActivity.class);
        j.find("Visa ending in 1111");
    }

    /** Places the order and waits for the confirmation; returns the order as the server's history holds it. */
    static JsonObject placeOrder(final Journey j, final String total) {
        j.tap("Place order · " + total);
        j.on(com.meldelia.levelup.ui.screen.completedorder.v3.view.OrderConfirmationActivity.class);
        final JsonObject order = CheckoutRoute.latestServerOrder(j);
        assertEquals(total, "$" + String.format(java.util.Locale.US, "%.2f", order.get("total_amount").getAsLong() / 100.0));
        j.find(CheckoutRoute.str(order, "order_number"));
        j.draw("confirmation-" + CheckoutRoute.str(order, "order_number"));
        return order;
    }

    /** The confirmation's receipt, the history row's receipt and the receipt a push opens show the server's total. */
    static void receipts(final Journey j, final JsonObject order) {
        final String total = "$" + String.format(java.util.Locale.US, "%.2f", order.get("total_amount").getAsLong() / 100.0);
        j.tap("View receipt");
        j.find(total);
        j.draw("receipt-" + CheckoutRoute.str(order, "order_number"));
        j.back();
        j.back();
        j.menu(R.id.levelup_content_feed_settings);
        j.tap(R.id.levelup_navigation_transaction_history);
        j.find(total);
        j.tap(total);
        j.on(ReceiptActivity.class);
        j.until(() -> total.contentEquals(((android.widget.TextView) j.find(R.id.levelup_receipt_total_spent)).getText()), "total spent " + total);
        j.draw("history-receipt-" + CheckoutRoute.str(order, "order_number"));
        j.back();
        // The receipt a push's notification opens (LevelUpFirebaseMessagingService's order push).
        j.deliver(new android.content.Intent(j.context.getString(R.string.levelup_activity_push_receipt)).setPackage(j.context.getPackageName())
                .putExtra("com.meldelia.levelup.push.intent.extra.NOTIFICATION_ORDER_UUID", CheckoutRoute.str(order, "uuid")));
        j.on(ReceiptActivity.class);
        j.until(() -> total.contentEquals(((android.widget.TextView) j.find(R.id.levelup_receipt_total_spent)).getText()), "pushed receipt " + total);
        j.back();
        j.back();
        j.back();
    }
}
