/*
 * Drives the wallet through real screens under Robolectric against a local stub server. Each test
 * starts that server and signs a user in with a card through openWallet, then opens the wallet by
 * starting PaymentInfoFlow on the app's navigator. It steps through the screens by finding list
 * rows by their text with row, and polls with PayTestSession.await until each screen or the server
 * shows the expected state. Server state is read back through the signed-in user's requests. The
 * server started in openWallet is stopped after every test by tearDown.
 */
package pay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.flow.PaymentInfoFlow;
import app.navigation.navigator.ActivityNavigator;
import kotlin.jvm.internal.Reflection;

/**
 * Adding funds from the wallet screen (opened through the navigator's
 * PaymentInfoFlow): the wallet lists the card and the $0.00 balance, the balance row opens the
 * add-funds screen, and adding $25 sends a preload order to the server and shows the success
 * dialog; the auto-reload row opens its screen, where switching reload on and saving (confirming
 * the reload-now prompt) stores the $5 threshold and the $10 reload amount on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class WalletAddFundsTest {

    /**
     * Set by openWallet and stopped by tearDown, so every test must call openWallet first.
     */
    private ApiServer server;
    /**
     * The signed-in user whose requests read the server's orders and preferences.
     */
    private ServerUser user;

    @After
    public void tearDown() {
        // Runs after each test so no server outlives its test.
        ServerUser.stopServer(server);
    }

    /** The list row showing this text, laid out (the list is scrolled to each row in turn). */
    private static View row(final RecyclerView list, final String text) {
        // Each position is scrolled to and laid out in turn, because a RecyclerView only binds
        // holders for rows on screen; rows further down would otherwise have no holder to search.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ScreenViews.layOut(list);
            // Null when the position is not laid out, so such rows are skipped.
            final RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && ScreenViews.text(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        // No row holds the text; callers inside await treat this as not there yet.
        return null;
    }

    /** Signs up a user with a card and opens the wallet the way the navigator does. */
    private FragmentActivity openWallet(final String email) throws Exception {
        // The server must be running before sign-in, which talks to it.
        server = ServerUser.startServer();
        user = ServerUser.signIn(email);
        // Added before the wallet opens, so its first load already lists the card.
        user.addCard("4111111111111111");

        // A plain host activity gives the navigator something to start the flow from.
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Resolves ActivityNavigator from Koin with the host and 0 as its definition parameters.
        final ActivityNavigator navigator = (ActivityNavigator) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null,
                () -> DefinitionParametersKt.parametersOf(host, 0));
        navigator.startFlow(new PaymentInfoFlow(), null);
        // Under Robolectric the started activity is only recorded, not launched, so the test reads
        // the intent and builds the activity itself.
        final Intent intent = shadowOf(host).getNextStartedActivity();
        // The intent's action is loaded as a fully qualified class name, which must name an
        // Activity subclass.
        return (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getAction()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void addsFundsFromTheWallet() throws Exception {
        final FragmentActivity activity = openWallet("wallet@example.com");
        final RecyclerView wallet = activity.findViewById(R.id.recycler_view);
        // The wallet loads asynchronously, so the test waits for the Balance row before asserting
        // anything.
        PayTestSession.await(() -> row(wallet, "Balance") != null, "the wallet rows");
        assertNotNull(row(wallet, "Visa ending in 1111"));
        final View balance = row(wallet, "Balance");
        assertNotNull(ScreenViews.text(balance, "$0.00"));
        balance.findViewById(R.id.item_click).performClick();

        // A one-element array lets the await lambda store the list it found, since a lambda cannot
        // assign a local.
        final RecyclerView[] addFunds = new RecyclerView[1];
        // The add-funds list has the id recyclerView, not the wallet's recycler_view, and is
        // looked up again on every poll until it has a $25.00 row.
        PayTestSession.await(() -> (addFunds[0] = activity.findViewById(R.id.recyclerView)) != null
                && row(addFunds[0], "$25.00") != null, "the add-funds amounts");
        // Clicks the text view inside the row rather than the row itself.
        ScreenViews.text(row(addFunds[0], "$25.00"), "$25.00").performClick();
        final Button add = activity.findViewById(R.id.primaryButton);
        // The button's text changes to name the picked amount only once the selection has been
        // applied.
        PayTestSession.await(() -> "Add $25".contentEquals(add.getText()), "the $25 button");
        add.performClick();

        // Polls the server because the order is sent asynchronously after the click.
        PayTestSession.await(() -> {
            try {
                // Amounts are in cents, so $25 is 2500.
                return user.send("GET", "v15/users/gift_card_value_orders", null).contains("\"value_amount\":2500");
            } catch (final java.io.IOException e) {
                // The lambda cannot throw a checked IOException, so it is rethrown unchecked and
                // ends the test.
                throw new AssertionError(e);
            }
        }, "the preload order");
        // Fetched once more so the assertion message can show the whole response.
        final String orders = user.send("GET", "v15/users/gift_card_value_orders", null);
        assertTrue(orders, orders.contains("\"medium\":\"preload\""));

        // The success dialog names the amount.
        final String body = activity.getString(R.string.levelup_add_funds_dialog_success_body, "$25");
        // Searches the latest dialog's decor view, so this only passes when that dialog is showing
        // and holds this text.
        PayTestSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenViews.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), body) != null, "the success dialog");
    }

    @Test
    public void turnsOnAutoReloadFromTheWallet() throws Exception {
        // A separate email keeps this user apart from the add-funds test's user.
        final FragmentActivity activity = openWallet("reload@example.com");
        final RecyclerView wallet = activity.findViewById(R.id.recycler_view);
        PayTestSession.await(() -> row(wallet, "Auto reload") != null, "the wallet rows");
        // Auto reload starts off for a new user.
        assertNotNull(ScreenViews.text(row(wallet, "Auto reload"), "Off"));
        row(wallet, "Auto reload").findViewById(R.id.item_click).performClick();

        // The auto-reload screen: switching it on offers the $5 threshold and the $10 reload.
        final RecyclerView[] list = new RecyclerView[1];
        // Both screens use the id recycler_view, so the list counts only once it is a different
        // view from the wallet's.
        PayTestSession.await(() -> (list[0] = activity.findViewById(R.id.recycler_view)) != wallet
                && row(list[0], "Automatically reload my balance") != null, "the auto-reload screen");
        // Switching reload on is what makes the amount pickers appear, so the next wait depends on
        // this click.
        row(list[0], "Automatically reload my balance").findViewById(R.id.toggle).performClick();
        PayTestSession.await(() -> row(list[0], "Reload this amount") != null, "the amount pickers");
        assertNotNull(ScreenViews.text(row(list[0], "When my balance falls below"), "$5"));
        assertNotNull(ScreenViews.text(row(list[0], "Reload this amount"), "$10"));
        ((com.meldelia.levelup.design.view.button.ButtonOverlay) activity.findViewById(R.id.button_overlay))
                .getPrimaryButton().performClick();
        // The balance is below the threshold, so the app asks to reload right away.
        final String now = "Your balance of $0 is below the amount you chose, so $10 will be added right away.";
        // With a $0.00 balance below the $5 threshold, saving leads to this prompt before anything
        // is stored.
        PayTestSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenViews.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), now) != null, "the reload-now dialog");
        // Confirming the prompt is what sends the preference to the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.constructive_button).performClick();

        PayTestSession.await(() -> {
            try {
                // A PUT with an empty preference object is used to read the stored preference
                // back; spaces are stripped so the match holds whatever the JSON spacing.
                return user.send("PUT", "v15/apps/payment_preference", "{\"payment_preference\":{}}").replace(" ", "")
                        .contains("\"preload\":true");
            } catch (final java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, "auto reload on the server");
        final String preference = user.send("PUT", "v15/apps/payment_preference", "{\"payment_preference\":{}}").replace(" ", "");
        // 500 and 1000 cents are the $5 threshold and the $10 reload shown on screen.
        assertTrue(preference, preference.contains("\"preload_reload_threshold_amount\":500")
                && preference.contains("\"preload_value_amount\":1000"));
    }
}
