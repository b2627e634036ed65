/*
 * Places an order over HTTP against an ApiServer, parses it into a CompletedOrder and opens the v3
 * order confirmation activity with it in a CachedOrderFlow extra. The test polls the list
 * adapter's items for TableRowItemWithSecondary rows and checks their body and number labels. It
 * then scrolls to the last such row and checks the drawn TextViews and the action bar title. The
 * static base URLs of RequestExecutor and EnvironmentApiService point the app at the server during
 * the test and are cleared afterward, along with Koin and the server itself.
 */
package com.meldelia.levelup.ui.screen.completedorder.v3.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.NavigationFlowIntents;
import app.flow.OrderFlow;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ui.feed.CardGroupAdapter;
import ui.feed.TableRowItemWithSecondary;

/**
 * Order confirmation v3, opened the way FlowRouter opens it for a cached completed order: the
 * order placed on the stand-in server is listed in the sheet, one row per item with its quantity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class OrderConfirmationActivityTest {
    /**
     * Content type of every JSON request body sent by placedOrder.
     */
    private static final MediaType JSON = MediaType.get("application/json");
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server; URLs
     * are built from server.port() at run time.
     */
    private final ApiServer server = ApiServer.start(0);

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // Clearing the static base URLs keeps a later test from sending requests to this server
        // once it has stopped.
        RequestExecutor.cachedBaseUrl = null;
        EnvironmentApiService.cachedBaseUrl = null;
        server.stop();
    }

    /**
     * Executes the request synchronously and parses the whole body as a JSON object; a body that
     * is not an object makes getAsJsonObject throw and fails the test.
     */
    private static JsonObject call(OkHttpClient client, Request.Builder request) throws Exception {
        return JsonParser.parseString(client.newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    /** Two Citrus Sunrise at location 101, read back as the completed order the app parses. */
    private CompletedOrder placedOrder() throws Exception {
        // placedOrder runs before the test sets the static base URLs, so each call here names its
        // full URL, including the v15 prefix.
        String base = "http://127.0.0.1:" + server.port() + "/v15/";
        OkHttpClient plain = new OkHttpClient();
        // Creates the user; the response is parsed, but nothing from it is used.
        call(plain, new Request.Builder().url(base + "users").post(RequestBody.create("{\"user\":{\"email\":\"guest@example.com\",\"password\":\"secret1\"}}", JSON)));
        // Exchanges the same email and password for a token, read from access_token.token.
        String token = call(plain, new Request.Builder().url(base + "access_tokens").post(RequestBody.create(
                "{\"access_token\":{\"username\":\"guest@example.com\",\"password\":\"secret1\"}}", JSON)))
                .getAsJsonObject("access_token").get("token").getAsString();
        // The interceptor adds the server's API key and the token to every call made with this
        // client, so the requests below need no headers of their own.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("X-LevelUp-API-Key", server.apiKey()).header("Authorization", "token " + token).build())).build();
        // Orders item 1002, quantity 2, at location 101 and keeps the uuid the server returns for
        // the order.
        String uuid = call(client, new Request.Builder().url(base + "order_ahead/orders").post(RequestBody.create(
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 2}}]}}", JSON)))
                .getAsJsonObject("order").get("uuid").getAsString();
        // Reads the order back by uuid and unwraps the order object, which is then parsed with the
        // app's own Gson setup.
        JsonObject order = call(client, new Request.Builder().url(base + "orders/" + uuid)).getAsJsonObject("order");
        return ApiGsonBuilder.createGsonBuilder().create().fromJson(order, CompletedOrder.class);
    }

    /**
     * Collects the text of every TextView under the view, depth-first; unlike a
     * visibility-filtered walk, hidden TextViews are included.
     */
    private static List<String> texts(android.view.View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void listsTheOrderItemsWithTheirQuantities() throws Exception {
        CompletedOrder order = placedOrder();
        // Set after placedOrder and before the activity starts, so the screen's own requests go to
        // the same server; this base has no v15 prefix.
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
        Intent intent = new Intent("com.meldelia.levelup.ui.screen.completedorder.v3.view.OrderConfirmationActivity")
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new OrderFlow.CachedOrderFlow(order));
        OrderConfirmationActivity activity = Robolectric.buildActivity(OrderConfirmationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        int rowAt = -1;
        // Polls up to 100 times with 20 ms sleeps until a pass finds at least one item row. Each
        // pass appends every row present, so rows holds exactly the rows of the pass that first
        // found any.
        for (int i = 0; i < 100 && rows.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            List<?> items = ((CardGroupAdapter) list.getAdapter()).items;
            for (int at = 0; at < items.size(); at++) {
                if (items.get(at) instanceof TableRowItemWithSecondary) {
                    TableRowItemWithSecondary row = (TableRowItemWithSecondary) items.get(at);
                    // Each row is recorded as body text, " x", then the number label; the one item
                    // ordered twice gives "Citrus Sunrise x2".
                    rows.add(row.bodyText.resolve(activity) + " x" + row.numberLabelText.resolve(activity));
                    // Ends as the adapter index of the last item row, which is the one scrolled to
                    // below.
                    rowAt = at;
                }
            }
            Thread.sleep(20);
        }

        // Exactly one row is expected; a second item row, or any quantity other than 2, fails
        // here.
        assertEquals(List.of("Citrus Sunrise x2"), rows);
        // The item row is drawn in the sheet once the list is scrolled to it.
        list.scrollToPosition(rowAt);
        // Idling lets the RecyclerView bind and lay out the scrolled-to row before its TextViews
        // are read.
        ShadowLooper.idleMainLooper();
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("Citrus Sunrise", "2")));
        assertEquals("Order Confirmation", activity.getSupportActionBar().getTitle().toString());
    }
}
