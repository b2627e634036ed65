/*
 * Opens the transaction history screen from its manifest action and checks that it lists one
 * completed order under its location's name. A raw OkHttp helper drives the stub API server to
 * sign up a user, get an access token, add a credit card, create an order at location 101 and
 * complete it. The test then stores the token as the app session, launches the screen and polls
 * for up to 30 seconds until the list has a row. The app's two cached base URLs point at the
 * server for the length of the test and are reset in tearDown.
 */
package com.meldelia.levelup.ui.screen.transactionhistory.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The transaction history screen, opened by its manifest action for a signed-in user with one
 * completed order on the server: it lists that order under its location's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class TransactionHistoryActivityTest {

    /**
     * Started inside the test on a free port and stopped in tearDown.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        // Resets both cached base URLs after stopping the server, so later tests do not send
        // requests to a port that is closed.
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
        RequestExecutor.cachedBaseUrl = null;
        EnvironmentApiService.cachedBaseUrl = null;
    }

    /**
     * A relative path is resolved against the local server, while an absolute one such as the
     * order URL is used as given. It returns the response body as a string, and try-with-resources
     * closes the response.
     */
    private String send(final String method, final String path, final String json, final String auth) throws Exception {
        final Request.Builder builder = new Request.Builder().url(path.startsWith("http") ? path : "http://127.0.0.1:" + server.port() + "/" + path)
                .header("Accept", "application/json").header("X-LevelUp-API-Key", "stub-api-key");
        if (auth != null) {
            builder.header("Authorization", "token " + auth);
        }
        // A null body is passed for a null json, which is what a GET needs.
        builder.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        try (Response response = new OkHttpClient().newCall(builder.build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void listsTheUsersOrder() throws Exception {
        // Port 0 lets the server pick a free port, which server.port() then reports for every URL.
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
        send("POST", "v15/users", "{\"user\": {\"email\": \"history@example.com\", \"password\": \"secret12\"}}", null);
        final JsonObject accessToken = JsonParser.parseString(send("POST", "v15/access_tokens",
                "{\"access_token\": {\"username\": \"history@example.com\", \"password\": \"secret12\"}}", null))
                .getAsJsonObject().getAsJsonObject("access_token");
        final String token = accessToken.get("token").getAsString();
        send("POST", "v15/credit_cards", "{\"credit_card\": {\"number\": \"4111111111111111\", \"expiration_month\": \"12\","
                + " \"expiration_year\": \"2030\", \"cvv\": \"123\", \"postal_code\": \"62701\"}}", token);
        // The server returns an absolute order_url, which send passes through unchanged when the
        // order is completed.
        final String orderUrl = JsonParser.parseString(send("POST", "v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 2}}]}}", token))
                .getAsJsonObject().getAsJsonObject("order").get("order_url").getAsString();
        send("POST", orderUrl + "/complete", "{}", token);
        // The location name the server reports is the text the single row must show.
        final String location = JsonParser.parseString(send("GET", "v15/locations/101", null, token))
                .getAsJsonObject().getAsJsonObject("location").get("name").getAsString();
        // Storing the token and user id makes the activity load history as this user.
        DatabaseProvider.requireDatabase().getBasketStore().insert(null, token, null, accessToken.get("user_id").getAsLong());

        final TransactionHistoryActivity activity = Robolectric.buildActivity(TransactionHistoryActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.transactionhistory.view.TransactionHistoryActivity")).setup().get();

        RecyclerView list = null;
        // Waits up to 30 seconds of wall time, re-reading the list each round until it has at
        // least one child.
        final long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end && (list == null || list.getChildCount() == 0)) {
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.levelup_transaction_history_list);
            if (list != null) {
                // Forces a measure and layout pass at a fixed 1080 by 1920 size, so the list adds
                // row views for its adapter items and getChildCount counts them.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
            }
            Thread.sleep(20);
        }
        // The failure message includes the view model's current state, to show why no row
        // appeared.
        assertTrue("no rows: " + ((TransactionHistoryFragment) activity.getSupportFragmentManager().getFragments().get(0)).getViewModel().viewState.getValue(), list != null && list.getChildCount() == 1);
        assertEquals(location, ((TextView) list.getChildAt(0).findViewById(R.id.levelup_transaction_history_item_title)).getText().toString());
    }
}
