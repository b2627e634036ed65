/*
 * Robolectric test that drives the API server through ServerUser: a user signs in, adds a card and
 * an address, places a delivery order, completes it and fetches it back. The fetched JSON is
 * parsed into a CompletedOrder and passed in the flow extra to OrderConfirmationActivity. The test
 * then polls the list adapter until the status row and the tracker item appear, checks their text
 * and progress, and confirms the status text is on screen.
 */
package app.delivery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.NavigationFlowIntents;
import app.flow.OrderFlow;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.completedorder.v3.view.OrderConfirmationActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pay.ServerUser;
import ui.feed.CardGroupAdapter;
import ui.feed.TableRowItemDetailed;
import ui.feed.TrackerHorizontalItem;

/**
 * Delivery tracking on the order confirmation (DeliveryViewModel): a delivery order placed and
 * submitted on the server is opened as FlowRouter opens a cached order; its delivery status is read
 * from the order's delivery status URL, and the screen shows the status ("On the way") and the
 * courier's progress (three quarters).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class DeliveryTrackingTest {

    /**
     * Assigned by the test and handed to stopServer in tearDown.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void showsTheDeliveryStatusAndProgress() throws Exception {
        server = ServerUser.startServer();
        ServerUser user = ServerUser.signIn("courier@example.com");
        // The signed-in user as the app keeps it.
        app.database.EntitySaver.saveUser(app.database.DatabaseProvider.requireDatabase().getReceiptStore(),
                new com.meldelia.levelup.core.model.factory.json.UserJsonFactory().from(new org.json.JSONObject(user.send("GET", "v15/users", null))));
        user.addCard("4111111111111111");
        // The new address's id is needed as delivery_address_id in the order's conveyance.
        long addressId = JsonParser.parseString(user.send("POST", "v15/user_addresses", "{\"user_address\": {\"street_address\":"
                + " \"1 Elm St\", \"locality\": \"Springfield\", \"region\": \"IL\", \"postal_code\": \"62701\"}}"))
                .getAsJsonObject().getAsJsonObject("user_address").get("id").getAsLong();
        // Instant.toString yields an ISO-8601 UTC timestamp; truncating to seconds removes the
        // fractional part. The new order's uuid is used for the next two calls.
        String uuid = JsonParser.parseString(user.send("POST", "v15/order_ahead/orders", "{\"order\": {\"location_id\": 101,"
                + " \"conveyance\": {\"fulfillment_type\": \"delivery\", \"delivery_address_id\": " + addressId + ","
                + " \"desired_ready_time\": \"" + java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS) + "\"},"
                + " \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 1}}]}}"))
                .getAsJsonObject().getAsJsonObject("order").get("uuid").getAsString();
        // Completes the order, then fetches it through the orders endpoint to get the completed
        // order JSON.
        user.send("POST", "v15/order_ahead/orders/" + uuid + "/complete", "{}");
        JsonObject json = JsonParser.parseString(user.send("GET", "v15/orders/" + uuid, null)).getAsJsonObject().getAsJsonObject("order");
        // Parsed with the app's own Gson configuration so field names map the way the app maps
        // them.
        CompletedOrder order = ApiGsonBuilder.createGsonBuilder().create().fromJson(json, CompletedOrder.class);

        // The flow extra carries the completed order object itself.
        Intent intent = new Intent("com.meldelia.levelup.ui.screen.completedorder.v3.view.OrderConfirmationActivity")
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new OrderFlow.CachedOrderFlow(order));
        OrderConfirmationActivity activity = Robolectric.buildActivity(OrderConfirmationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        TableRowItemDetailed status = null;
        TrackerHorizontalItem tracker = null;
        // Polls up to 1500 times with 20 ms sleeps, about 30 seconds, idling the main looper and
        // rescanning the adapter items each pass. Polling stops once a tracker item appears. The
        // status row is the TableRowItemDetailed whose samenessKey is "statusTitle".
        for (int i = 0; i < 1500 && tracker == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            for (Object item : (List<?>) ((CardGroupAdapter) list.getAdapter()).items) {
                if (item instanceof TableRowItemDetailed && "statusTitle".equals(((TableRowItemDetailed) item).samenessKey)) {
                    status = (TableRowItemDetailed) item;
                } else if (item instanceof TrackerHorizontalItem) {
                    tracker = (TrackerHorizontalItem) item;
                }
            }
        }
        // Submitted: the courier is on the way, three quarters of the tracker.
        assertEquals("On the way", status.primaryText.text.resolve(activity).toString());
        // A tracker value of 75 is the three quarters named above.
        assertEquals(75, tracker.progress);
        // Scrolling to the top and idling binds the status row to views, so the next check sees
        // rendered text and not only adapter data.
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        org.junit.Assert.assertTrue(texts(list).toString(), texts(list).contains("On the way"));
    }

    /**
     * Walks the view tree depth-first and collects the text of each shown TextView. ViewGroups
     * contribute their children's text; other views add nothing.
     */
    private static List<String> texts(android.view.View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView && view.isShown()) {
            out.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
