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
 * A person orders from the Order tab (map pick, menu, items, "Review order"), adds a card from
 * checkout and chooses it in the picker, takes the 15% tip and places the order; after processing
 * the confirmation shows the items and number the server stored, and the confirmation's receipt,
 * the history's receipt and the receipt a push opens show the server's total.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, qualifiers = "w360dp-h1400dp")
public final class CheckoutJobTest {

    @Test
    public void aPersonPlacesAnOrder() throws Exception {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            final Class<?> home = j.current().getClass();
            ordering.OrderRoute.reviewOrderFromTab(j);
            j.tap("Add a card to continue");
            addCard(j);
            j.on(CheckoutActivity.class);
            j.find("Visa ending in 1111");
            j.draw("checkout-with-card");

            j.tap("15%");
            j.settle();
            chooseCard(j);
            j.draw("checkout-ready");
            final String total = placeOrderTotal(j);
            final JsonObject order = placeOrder(j, total);
            // A fresh stack: the home under the confirmation, nothing of the order ("Placing your order") left to go back to.
            assertEquals(java.util.Arrays.asList(home.getSimpleName(), "OrderConfirmationActivity"), j.stackNames());
            // 15% of what the order costs before the tip, never rounded up.
            final long tip = order.get("tip_amount").getAsLong();
            assertEquals((order.get("total_amount").getAsLong() - tip) * 15 / 100, tip);
            j.find("Green Machine");
            j.find("Berry Blast");
            receipts(j, order, home);
            assertEquals(1, CheckoutRoute.serverOrders(j).size());
        }
    }

    /**
     * With two cards, a person picks the other one in checkout's payment picker: the picker closes,
     * checkout shows the picked card, and the order is charged to it (the server's promoted card).
     */
    @Test
    public void thePickedCardIsTheOneCharged() throws Exception {
        try (Journey j = Journey.startSignedIn("pia@example.com")) {
            ordering.OrderRoute.reviewOrderFromTab(j);
            j.tap("Add a card to continue");
            addCard(j);
            j.on(CheckoutActivity.class);
            j.tap("Visa ending in 1111");
            j.find("Choose a payment method");
            j.tap("Add a payment method");
            addCard(j, "5555 5555 5555 4444");
            j.on(CheckoutActivity.class);
            j.draw("checkout-two-cards");
            if (!j.shows("Choose a payment method")) {
                j.tap("Visa ending in 1111");
            }
            j.find("MasterCard ending in 4444");
            j.draw("payment-picker-two-cards");
            j.tap("MasterCard ending in 4444");
            // The picker closes itself and checkout (its own window, not the sheet's) shows the picked card.
            j.until(() -> !j.shows("Choose a payment method")
                    && firstText(j.current().getWindow().getDecorView(), "MasterCard ending in 4444") != null, "the picker closed, checkout showing the picked card");
            j.draw("checkout-second-card");
            placeOrder(j, placeOrderTotal(j));
            final String cards = pay.ServerUser.request("http://127.0.0.1:" + j.server.port() + "/", "GET", "v15/credit_cards", null,
                    app.database.DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOne().accessToken);
            String charged = null;
            for (final com.google.gson.JsonElement c : com.google.gson.JsonParser.parseString(cards).getAsJsonArray()) {
                final com.google.gson.JsonObject card = c.getAsJsonObject().getAsJsonObject("credit_card");
                charged = card.get("promoted").getAsBoolean() ? CheckoutRoute.str(card, "last_4") : charged;
            }
            assertEquals("4444", charged);
        }
    }

    /** The total the place-order button shows ("Place order · $35.98" gives "$35.98"). */
    public static String placeOrderTotal(final Journey j) {
        final String prefix = "Place order · ";
        final String[] text = new String[1];
        j.until(() -> (text[0] = firstText(j.current().getWindow().getDecorView(), prefix)) != null, "the place-order button with a total");
        return text[0].substring(prefix.length());
    }

    private static String firstText(final android.view.View view, final String prefix) {
        if (view instanceof android.widget.TextView && view.isShown() && ((android.widget.TextView) view).getText().toString().startsWith(prefix)) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                final String found = firstText(((android.view.ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fills the add-card form (expiration through its picker) and adds the card. */
    public static void addCard(final Journey j) {
        addCard(j, "4111 1111 1111 1111");
    }

    /** Fills the add-card form with this card number and adds the card. */
    public static void addCard(final Journey j, final String number) {
        j.type(R.id.levelup_cc_add_card_number, number);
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

    /** Opens the payment picker from the payment row, picks the card, and closes the picker. */
    public static void chooseCard(final Journey j) {
        j.tap("Visa ending in 1111");
        j.find("Choose a payment method");
        j.draw("payment-picker");
        j.tap("Visa ending in 1111");
        j.back();
        j.on(CheckoutActivity.class);
        j.find("Visa ending in 1111");
    }

    /** Places the order and waits for the confirmation; returns the order as the server's history holds it. */
    public static JsonObject placeOrder(final Journey j, final String total) {
        j.tap("Place order · " + total);
        j.on(com.meldelia.levelup.ui.screen.completedorder.v3.view.OrderConfirmationActivity.class);
        final JsonObject order = CheckoutRoute.latestServerOrder(j);
        assertEquals(total, "$" + String.format(java.util.Locale.US, "%.2f", order.get("total_amount").getAsLong() / 100.0));
        j.find(CheckoutRoute.str(order, "order_number"));
        j.draw("confirmation-" + CheckoutRoute.str(order, "order_number"));
        return order;
    }

    /** The confirmation's receipt, the history row's receipt and the receipt a push opens show the server's total. */
    public static void receipts(final Journey j, final JsonObject order, final Class<?> home) {
        final String total = "$" + String.format(java.util.Locale.US, "%.2f", order.get("total_amount").getAsLong() / 100.0);
        j.tap("View receipt");
        j.find(total);
        j.draw("receipt-" + CheckoutRoute.str(order, "order_number"));
        j.back();
        for (int i = 0; i < 6 && !home.isInstance(j.current()); i++) {
            j.back();
        }
        j.draw("home-after-order");
        j.menu(R.id.levelup_content_feed_settings);
        j.tap(R.id.levelup_navigation_transaction_history);
        j.find(total);
        j.draw("history");
        j.tap(total);
        receiptShows(j, total, "total spent " + total);
        j.draw("history-receipt-" + CheckoutRoute.str(order, "order_number"));
        j.back();
        // The receipt a push's notification opens (LevelUpFirebaseMessagingService's order push).
        j.deliver(new android.content.Intent(j.context.getString(R.string.levelup_activity_push_receipt)).setPackage(j.context.getPackageName())
                .putExtra("com.meldelia.levelup.push.intent.extra.NOTIFICATION_ORDER_UUID", CheckoutRoute.str(order, "uuid")));
        receiptShows(j, total, "pushed receipt " + total);
        j.back();
        j.back();
        j.back();
    }

    /** Waits for the receipt on top to show the total spent; the feedback question a receipt may bring up ("How was your order?") is closed. */
    public static void receiptShows(final Journey j, final String total, final String what) {
        j.until(() -> {
            if (j.current() instanceof com.meldelia.levelup.ui.activity.InterstitialActivity) {
                j.draw("feedback");
                j.tap("Close");
                return false;
            }
            final android.widget.TextView spent = j.current() instanceof ReceiptActivity ? j.current().findViewById(R.id.levelup_receipt_total_spent) : null;
            return spent != null && spent.isShown() && total.contentEquals(spent.getText());
        }, what);
    }
}
