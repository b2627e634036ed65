package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.database.DatabaseProvider;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The payment method screen, opened by its manifest action for a signed-in user with one card on
 * the server: it refreshes the payment method from the server, stores it and shows that card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class PaymentMethodDetailActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
        RequestExecutor.cachedBaseUrl = null;
        EnvironmentApiService.cachedBaseUrl = null;
    }

    private String send(final String method, final String path, final String json, final String auth) throws Exception {
        final Request.Builder builder = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/" + path)
                .header("Accept", "application/json").header("X-LevelUp-API-Key", "stub-api-key");
        if (auth != null) {
            builder.header("Authorization", "token " + auth);
        }
        builder.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        try (Response response = new OkHttpClient().newCall(builder.build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void showsTheStoredCard() throws Exception {
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
        send("POST", "v15/users", "{\"user\": {\"email\": \"card@example.com\", \"password\": \"secret12\","
                + " \"first_name\": \"Ann\", \"last_name\": \"Lee\"}}", null);
        final JsonObject accessToken = JsonParser.parseString(send("POST", "v15/access_tokens",
                "{\"access_token\": {\"username\": \"card@example.com\", \"password\": \"secret12\"}}", null))
                .getAsJsonObject().getAsJsonObject("access_token");
        final String token = accessToken.get("token").getAsString();
        send("POST", "v15/credit_cards", "{\"credit_card\": {\"number\": \"5555555555554444\","
                + " \"expiration_month\": \"12\", \"expiration_year\": \"2030\", \"cvv\": \"123\"}}", token);
        DatabaseProvider.requireDatabase().getBasketStore().insert(null, token, null, accessToken.get("user_id").getAsLong());

        final PaymentMethodDetailActivity activity = Robolectric.buildActivity(PaymentMethodDetailActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.PaymentMethodDetailActivity")).setup().get();

        final long end = System.currentTimeMillis() + 30000;
        CharSequence last4 = null;
        while (System.currentTimeMillis() < end && (last4 == null || last4.length() == 0)) {
            shadowOf(Looper.getMainLooper()).idle();
            final TextView view = activity.findViewById(R.id.levelup_payment_method_detail_card_last_4_text);
            last4 = view == null ? null : view.getText();
            Thread.sleep(20);
        }
        assertTrue(String.valueOf(last4), last4 != null && last4.toString().contains("4444"));
    }
}
