/*
 * Runs the checkout payment bottom sheet under LevelUpApplication against an ApiServer, with a
 * signed-in user who has two cards. The test shows the sheet in a bare activity and polls until
 * its RecyclerView contains a promote row, which means the cards have loaded. It reads the visible
 * text of every row, taps the promote row, then polls the server's card list until the card ending
 * 4444 is promoted. Three helpers support this: find locates the list inside the dialog, texts
 * flattens a row into its visible strings, and promoteRow finds the adapter position of the
 * PromoteCard row.
 */
package com.meldelia.levelup.ui.screen.checkout.payment.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The checkout payment picker against the server: a signed-in user's cards (v15/credit_cards) are
 * listed in the bottom sheet, and tapping the one that is not promoted promotes it on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class TelteRexBottomSheetDialogFragmentTest {

    private ApiServer server;

    @After
    public void tearDown() {
        // Shuts down the server started in the test body.
        ServerUser.stopServer(server);
    }

    @Test
    public void listsTheCardsAndPromotesTheTappedOne() throws Exception {
        server = ServerUser.startServer();
        ServerUser user = ServerUser.signIn("picker@example.com");
        // These last-four digits (1111 and 4444) are what the row texts and the promotion check
        // look for.
        user.addCard("4111111111111111");
        user.addCard("5555555555554444");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.LevelUp_HomeScreenTheme);
        TelteRexBottomSheetDialogFragment picker = new TelteRexBottomSheetDialogFragment();
        picker.show(host.getSupportFragmentManager(), null);
        androidx.recyclerview.widget.RecyclerView list = null;
        // The loop runs at most 1500 passes of 20 ms. The list is searched for again on each pass,
        // because the dialog's views may not exist on the first ones. Polling stops once the list
        // exists and holds a promote row.
        for (int i = 0; i < 1500 && (list == null || promoteRow(list) < 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            list = find(picker.getDialog().getWindow().getDecorView());
        }
        // Each row as the guest scrolls down the sheet.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view and the looper drained first, because
            // findViewHolderForAdapterPosition returns null for rows that are not laid out.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            rows.addAll(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        // Within a row, texts are collected in child order, so each card's expiry line comes
        // before its label.
        assertEquals(List.of("Choose a payment method", "Payment method", "Expires 12/2030", "Visa ending in 1111",
                "Expires 12/2030", "MasterCard ending in 4444", "Add a payment method"), rows);

        // The second card (added last, so not promoted) is tapped and becomes the promoted one.
        int row = promoteRow(list);
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes to the row's item_click view, not to the row root.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_click).performClick();
        String promoted = null;
        for (int i = 0; i < 1500 && !"4444".equals(promoted); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // Reads the server's card list on each pass. Each array element wraps its fields in a
            // credit_card object, and if several cards are promoted, the last one in the array
            // wins.
            for (JsonElement card : JsonParser.parseString(user.send("GET", "v15/credit_cards", null)).getAsJsonArray()) {
                if (card.getAsJsonObject().getAsJsonObject("credit_card").get("promoted").getAsBoolean()) {
                    promoted = card.getAsJsonObject().getAsJsonObject("credit_card").get("last_4").getAsString();
                }
            }
        }
        assertEquals("4444", promoted);
    }

    /** The adapter position of the row that promotes a card, or -1. */
    private static int promoteRow(androidx.recyclerview.widget.RecyclerView list) {
        // Assumes the adapter is a CardGroupAdapter; any other adapter type throws a
        // ClassCastException here.
        List<?> items = ((ui.feed.CardGroupAdapter) list.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            // Returns the first row, in adapter order, whose action argument is a PromoteCard.
            if (items.get(i) instanceof ui.feed.TableRowItem1
                    && ((ui.feed.TableRowItem1) items.get(i)).actionArgument instanceof app.telterex.PaymentAction.PromoteCard) {
                return i;
            }
        }
        return -1;
    }

    private static androidx.recyclerview.widget.RecyclerView find(View view) {
        // Depth-first, pre-order search that returns the view itself when it is a RecyclerView,
        // otherwise the first one found among descendants, or null if there is none.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Keeps only TextViews that are shown (the view and all its ancestors visible) and
        // non-empty. Other views are descended into only when they are ViewGroups.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
