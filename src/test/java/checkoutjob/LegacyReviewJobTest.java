package checkoutjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.zalvevel.PendingAddressRepository;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;

import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ui.theme.ThemeColors;

/**
 * The legacy review screen (checkout_flow "legacy", as the developer configuration sets it) opens
 * with its tip choices and sends the delivery address a person entered while signed out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, qualifiers = "w360dp-h1400dp")
public final class LegacyReviewJobTest {

    @Test
    public void theLegacyReviewOpensAndSendsThePendingAddress() throws Exception {
        try (Journey j = Journey.startSignedIn("lee@example.com")) {
            app.preferences.StoragePrefs.setAppString(j.context, "levelup_configuration_checkout_flow", "legacy");
            // Kept as the address picker keeps it for a signed-out person.
            new PendingAddressRepository(app.database.DatabaseProvider.requireDatabase().getOffersStore(), CheckoutRoute.koin(ThemeColors.class))
                    .save(new UserAddress(UserAddress.AddressType.OTHER, null, 0L, 39.8, "Springfield", -89.6,
                            "Home", null, null, "62701", "IL", "100 Main Street")).blockingAwait();
            CheckoutRoute.fillCart(j, CheckoutRoute.item(1002L, "Citrus Sunrise", 2, 699L, 0L));
            CheckoutRoute.openCheckout(j);
            j.on(ReviewOrderActivity.class);
            j.find("Citrus Sunrise");
            j.find(R.id.levelup_order_ahead_review_order_submit_button);
            j.draw("legacy-review");
            j.until(() -> userAddresses(j).contains("100 Main Street"), "the pending address on the server");
        }
    }

    /**
     * With the legacy review screen, a person orders from the Order tab, adds a card from the review
     * and places the order: the confirmation shows its number and the server completed it.
     */
    @Test
    public void theLegacyReviewPlacesTheOrder() throws Exception {
        try (Journey j = Journey.startSignedIn("lia@example.com")) {
            app.preferences.StoragePrefs.setAppString(j.context, "levelup_configuration_checkout_flow", "legacy");
            ordering.OrderRoute.cartFromTab(j);
            j.tap("Review order ($28.97)");
            j.on(ReviewOrderActivity.class);
            j.tap("Add Card to Checkout");
            CheckoutJobTest.addCard(j);
            j.on(ReviewOrderActivity.class);
            j.until(() -> ((android.widget.TextView) j.find(R.id.levelup_order_ahead_review_order_submit_button)).getText().toString().startsWith("Place order"), "the place-order button");
            // Instructions typed right before the tap go with the order.
            j.type(R.id.levelup_order_ahead_review_order_special_instructions_text, "No ice, please");
            j.draw("legacy-review-with-card");
            j.tap(R.id.levelup_order_ahead_review_order_submit_button);
            j.on(com.meldelia.levelup.ui.screen.completedorder.v3.view.OrderConfirmationActivity.class);
            final com.google.gson.JsonObject order = CheckoutRoute.latestServerOrder(j);
            assertEquals("completed", CheckoutRoute.str(order, "state"));
            assertEquals("No ice, please", CheckoutRoute.str(order, "instructions"));
            j.find(CheckoutRoute.str(order, "order_number"));
            j.draw("legacy-confirmation");
        }
    }

    /** The signed-in person's addresses as the server lists them (GET v15/user_addresses with the app's token). */
    static String userAddresses(final Journey j) {
        try {
            return pay.ServerUser.request("http://127.0.0.1:" + j.server.port() + "/", "GET", "v15/user_addresses", null,
                    app.database.DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOne().accessToken);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
