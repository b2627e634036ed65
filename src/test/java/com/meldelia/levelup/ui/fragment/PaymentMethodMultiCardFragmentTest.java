/*
 * Checks that the multi-card payment method fragment shows a row for each card of a signed-in
 * user. A user with two cards is set up on a started server, and the fragment is added to a bare
 * activity. The test polls until the list's adapter has two rows, then binds each row by hand so
 * it can look for both cards' last four digits.
 */
package com.meldelia.levelup.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import pay.ServerUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The multi-card payment method list: it loads the signed-in user's cards from the server and
 * shows one row per card, with the card's last four digits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class PaymentMethodMultiCardFragmentTest {

    /**
     * Kept in a field so tearDown can stop the server even when an assertion fails partway.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }


    @Test
    public void listsTheUsersCards() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("cards@example.com");
        for (String number : new String[] {"4111111111111111", "5555555555554444"}) {
            user.addCard(number);
        }

        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PaymentMethodMultiCardFragment()).commitNow();

        final RecyclerView list = activity.findViewById(R.id.levelup_fragment_payment_method_multicard_recycler_view);
        // The cards arrive asynchronously, so this polls for at most 30 seconds. Each pass idles
        // the main looper to run posted callbacks, then sleeps 20 ms.
        final long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        final RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Each row as the list binds it.
        final StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are created and bound straight through the adapter, with view type 0 for each,
            // so every row is read whether or not the list has laid it out.
            final RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            shown.append(((TextView) row.itemView
                    .findViewById(R.id.levelup_fragment_payment_method_detail_account)).getText()).append(' ');
        }
        // The two numbers end in different digits, 1111 and 4444, so finding both shows each card
        // got its own row. The joined text is the failure message.
        assertTrue(shown.toString(), shown.toString().contains("1111") && shown.toString().contains("4444"));
    }
}
