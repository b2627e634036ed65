/*
 * Runs the favourite-orders sheet end to end against a local server. A signed-in user with a card
 * places and completes an order of two of item 1002 at location 101. The cart configuration is
 * pointed at that location's pickup menu, and the flag that enables the sheet is set before the
 * menu landing opens. The test then checks the sheet's texts, taps the past order, and expects
 * review order to open with a cart holding that item.
 */
package com.meldelia.levelup.ui.screen.allevex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.flow.NavigationFlowIntents;
import app.flow.SelbeRenFlow;
import app.zalvevel.CartManager;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.selberen.view.SelbeRenActivity;
import intents.IntentFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The menu landing's favourite-orders sheet: after an order at location 101, the sheet
 * lists it as a past order; tapping it re-orders: the cart tables then hold the order's items and
 * the review-order screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class FavoriteOrdersSheetTest {

    /**
     * Kept in a field so tearDown can stop the server after a failed assertion too.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void listsThePastOrderAndReordersIt() throws Exception {
        server = ServerUser.startServer();
        ServerUser user = ServerUser.signIn("allevex@example.com");
        user.addCard("4111111111111111");
        // Places the order through the server API and reads its uuid from the JSON reply; the next
        // call needs that uuid to complete the order.
        String uuid = com.google.gson.JsonParser.parseString(user.send("POST", "v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 2}}]}}"))
                .getAsJsonObject().getAsJsonObject("order").get("uuid").getAsString();
        user.send("POST", "v15/order_ahead/orders/" + uuid + "/complete", "{}");
        String menuUrl = com.google.gson.JsonParser.parseString(user.send("GET", "v15/locations/101", null)).getAsJsonObject()
                .getAsJsonObject("location").get("pickup_menu_url").getAsString();
        CartManager cart = (CartManager) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartManager.class), null, null);
        // Sets location, last pickup location, menu URL and pickup fulfilment in one update.
        // blockingAwait holds the test until the write finishes, so the activity opens on a
        // configured cart.
        cart.updateConfiguration(dao -> {
            dao.setCartLocationId(101L);
            dao.setLastPickupLocationId(101L);
            dao.setMenuUrl(menuUrl);
            dao.setFulfillmentType(OrderConveyance.FulfillmentType.PICKUP);
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();

        Context context = ApplicationProvider.getApplicationContext();
        // The configuration that shows the sheet, stored the way the developer menu stores it.
        app.preferences.StoragePrefs.setAppBoolean(context,
                config.PreferencesConfigurationStorage.keyPrefixer.prefixKey("orders_modal_enabled"), true);
        // Builds the menu landing intent from its action string resource and attaches a
        // SelbeRenFlow as the navigation flow extra.
        Intent intent = IntentFactory.createIntent(context, R.string.levelup_activity_menu_landing)
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new SelbeRenFlow());
        SelbeRenActivity activity = Robolectric.buildActivity(SelbeRenActivity.class, intent).setup().get();
        View sheet = activity.findViewById(R.id.recent_orders_bottom_sheet);
        RecyclerView list = null;
        // Polls up to 1500 times with 20 ms sleeps, about 30 seconds, until the sheet is shown and
        // holds a list with at least two rows. The list is searched for again on each pass because
        // it may not exist until data arrives.
        for (int i = 0; i < 1500 && (list == null || list.getAdapter().getItemCount() < 2 || !sheet.isShown()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            list = find(sheet, RecyclerView.class);
        }
        // The sheet: its header, then the past order, named by its items.
        assertEquals(java.util.Arrays.asList("Past orders", "Your Kure Juice Bar favorites"), texts(sheet));
        // Scrolling and idling the looper makes sure a view holder is bound for position 1, the
        // past order after the header at 0.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // Only shown, nonempty texts are collected, so the row is named by its item name alone.
        assertEquals(java.util.Arrays.asList("Citrus Sunrise"), texts(row));

        // Tapping it re-orders: the cart holds the order's items at its location, and review order opens.
        row.findViewById(R.id.levelup_modal_past_order_click).performClick();
        Intent next = null;
        // Reordering runs asynchronously, so this waits at most about 30 seconds for the activity
        // to record a started intent.
        for (int i = 0; i < 1500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        // The expected action comes from the same factory that builds the review order intent, so
        // no action string is written out here.
        assertEquals(IntentFactory.createIntent(context, R.string.levelup_activity_review_order).getAction(), next.getAction());
        // Reads the cart back from storage; one item, menu item 1002 with quantity 2, matches the
        // order placed earlier.
        List<IxleTraCartItem> items = cart.loadCart().blockingFirst().cart.getItems();
        assertEquals(1, items.size());
        assertEquals(1002L, items.get(0).getMenuItemId());
        assertEquals(2, items.get(0).getQuantity());
    }

    /**
     * Depth-first search: returns the view itself when it matches, else the first match among its
     * descendants in child order, else null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects, depth first, the text of each shown TextView with at least one character. Hidden
     * or empty TextViews add nothing, and only ViewGroups are searched further.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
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
