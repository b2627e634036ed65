/*
 * Follows a user through adding a card in the wallet and through adding funds with no card on
 * file, using Journey to tap screens by text or id and draw snapshots along the way. Card entry
 * fills the add-card form and picks an expiry year in the date dialog. The outcomes are checked
 * both on screen, as the card row and the added-funds message, and on the server through
 * SignedInUser requests signed with the app's stored token.
 */
package payjob;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.AddCreditCardActivity;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity;
import com.meldelia.levelup.ui.fragment.dialog.AbstractExpirationDateDialogFragment;
import com.meldelia.levelup.ui.fragment.dialog.AbstractExpirationDatePickerDialogFragment;
import com.meldelia.levelup.ui.screen.wallet.views.WalletActivity;

import java.util.Calendar;

import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A card added from the wallet (Pay tab, then Payment method): "Add a payment method" opens the
 * add-card screen; the saved card is on the server and in the wallet's list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class WalletAddCardJobTest {

    @Test
    public void aCardIsAddedFromTheWallet() throws Exception {
        // A fresh user has no cards, so the wallet opens empty.
        try (Journey j = Journey.startSignedIn("walletcard@example.com")) {
            j.tap("Pay").tap("Payment method");
            j.on(WalletActivity.class);
            j.draw("wallet-empty");
            j.tap("Add a payment method");
            j.on(AddCreditCardActivity.class);
            j.draw("wallet-add-card-empty");
            // Card number, CVV and ZIP are typed before the expiry date, which needs a dialog.
            j.type(R.id.levelup_cc_add_card_number, "4111 1111 1111 1111").type(R.id.levelup_cc_add_cvv, "123")
                    .type(R.id.levelup_cc_add_zip, "02110");
            j.tap(R.id.levelup_cc_add_expiration_date);
            // The picker is found by the tag of AbstractExpirationDateDialogFragment's class name
            // and cast to the picker subclass to reach its year picker.
            final AbstractExpirationDatePickerDialogFragment picker = (AbstractExpirationDatePickerDialogFragment)
                    ((FragmentActivity) j.current()).getSupportFragmentManager()
                            .findFragmentByTag(AbstractExpirationDateDialogFragment.class.getName());
            // Three years past the current year keeps the expiry in the future whenever the test
            // runs.
            picker.yearPicker.setValue(Calendar.getInstance().get(Calendar.YEAR) + 3);
            j.draw("wallet-add-card-date");
            j.tap("OK");
            j.draw("wallet-add-card");
            // android.R.id.button2 is the framework's id for a dialog's second button.
            j.tap(android.R.id.button2);
            // Opened from the Pay tab, the wallet closes once the card is added; it lists the card.
            j.on(ContentFeedActivity.class);
            // The wallet is opened again from the Pay tab to see the added card.
            j.tap("Payment method");
            j.on(WalletActivity.class);
            j.find("Visa ending in 1111");
            j.draw("wallet-with-card");
            j.tap("Visa ending in 1111");
            j.draw("wallet-card-dialog");
            j.tap("Cancel");
            // The server's card list must carry the last four digits typed.
            final String cards = SignedInUser.send("GET", "v15/credit_cards", null);
            assertTrue(cards, cards.contains("\"last_4\":\"1111\""));
        }
    }

    /** Add Funds with no card on file opens a wallet to add one; back on Add Funds, the amount is added with it. */
    @Test
    public void addFundsWithNoCardAddsACardThenTheFunds() throws Exception {
        try (Journey j = Journey.startSignedIn("nocardfunds@example.com")) {
            j.tap("Pay").tap("Payment method");
            j.on(WalletActivity.class);
            j.tap("Balance");
            j.tap("$10.00");
            j.tap("Add $10");
            // Adding $10 with no card opens another wallet on top of Add Funds, so the test waits
            // for three activities with a wallet on top.
            j.until(() -> j.stackNames().size() == 3 && j.current() instanceof WalletActivity, "a second wallet on top");
            j.draw("add-funds-no-card-wallet");
            j.tap("Add a payment method");
            j.on(AddCreditCardActivity.class);
            // Fills and saves the add-card form with the helper from CheckoutJobTest.
            checkoutjob.CheckoutJobTest.addCard(j);
            j.on(WalletActivity.class);
            j.find("Visa ending in 1111");
            // Back leaves the second wallet and returns to Add Funds.
            j.back();
            // The amount is picked again before adding, on the Add Funds screen the test returns
            // to.
            j.tap("$10.00");
            j.tap("Add $10");
            j.find("$10 was added to your balance.");
            j.draw("add-funds-after-card");
        }
    }
}
