package payjob;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.wallet.views.WalletActivity;

import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Auto reload from the wallet: switched on below the balance it reloads at ($5), saved and the
 * reload-now prompt confirmed, the reload amount ($10) is added to the balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AutoReloadJobTest {

    @Test
    public void aReloadAddsItsFunds() throws Exception {
        try (Journey j = Journey.startSignedIn("autoreload@example.com")) {
            SignedInUser.addCard("4111111111111111");
            j.tap("Pay").tap("Payment method");
            j.on(WalletActivity.class);
            j.find("$0.00");
            j.tap("Auto reload");
            j.draw("auto-reload-off");
            j.tap(R.id.toggle);
            j.find("When my balance falls below");
            j.draw("auto-reload-on");
            System.out.println("AUTORELOAD\n" + j.screen());
            j.tap("Save");
            j.find("Your balance of $0 is below the amount you chose, so $10 will be added right away.");
            j.draw("auto-reload-confirm");
            j.tap("Confirm");
            j.on(WalletActivity.class);
            j.find("$10.00");
            j.draw("auto-reload-wallet");
        }
    }

    /** Add Funds with a card on file: "Done" on the success dialog closes Add Funds; the wallet shows the new balance. */
    @Test
    public void addedFundsShowInTheWallet() throws Exception {
        try (Journey j = Journey.startSignedIn("addfunds@example.com")) {
            SignedInUser.addCard("4111111111111111");
            j.tap("Pay").tap("Payment method");
            j.on(WalletActivity.class);
            j.find("$0.00");
            j.tap("Balance");
            j.tap("$10.00");
            j.draw("add-funds");
            j.tap("Add $10");
            j.find("$10 was added to your balance.");
            j.tap("Done");
            j.find("$10.00");
            j.find("Auto reload");
            j.draw("add-funds-done-wallet");
        }
    }
}
