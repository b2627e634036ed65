package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.fragment.AbstractLevelUpCodeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.database.DatabaseProvider;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The pay screen, opened by its manifest action for a signed-in user with a card: it fetches the
 * user's payment token from the server and its code page shows that token's code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class LevelUpCodeActivityBTest {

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
    public void showsTheCodeOfTheServersPaymentToken() throws Exception {
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
        send("POST", "v15/users", "{\"user\": {\"email\": \"pay@example.com\", \"password\": \"secret12\","
                + " \"first_name\": \"Ann\", \"last_name\": \"Lee\"}}", null);
        final JsonObject accessToken = JsonParser.parseString(send("POST", "v15/access_tokens",
                "{\"access_token\": {\"username\": \"pay@example.com\", \"password\": \"secret12\"}}", null))
                .getAsJsonObject().getAsJsonObject("access_token");
        final String token = accessToken.get("token").getAsString();
        send("POST", "v15/credit_cards", "{\"credit_card\": {\"number\": \"4111111111111111\","
                + " \"expiration_month\": \"12\", \"expiration_year\": \"2030\", \"cvv\": \"123\"}}", token);
        DatabaseProvider.requireDatabase().getBasketStore().insert(null, token, null, accessToken.get("user_id").getAsLong());
        final JsonObject paymentToken = JsonParser.parseString(send("GET", "v15/payment_token", null, token))
                .getAsJsonObject().getAsJsonObject("payment_token");

        final ActivityController<LevelUpCodeActivityB> controller = Robolectric.buildActivity(LevelUpCodeActivityB.class,
                new Intent("com.meldelia.levelup.ui.activity.LevelUpCodeActivityB"));
        final LevelUpCodeActivityB activity = controller.setup().get();

        // The pager's first page (FragmentPagerAdapter tags it "android:switcher:<pager id>:0").
        final String pageTag = "android:switcher:" + activity.mViewPager.getId() + ":0";
        final long end = System.currentTimeMillis() + 30000;
        String code = null;
        while (System.currentTimeMillis() < end && code == null) {
            shadowOf(Looper.getMainLooper()).idle();
            final AbstractLevelUpCodeFragment page =
                    (AbstractLevelUpCodeFragment) activity.getSupportFragmentManager().findFragmentByTag(pageTag);
            code = page == null ? null : page.getCode();
            Thread.sleep(20);
        }
        assertTrue("no code shown", code != null);
        assertTrue(code, code.startsWith(paymentToken.get("data").getAsString()));
        assertEquals(paymentToken.get("data").getAsString(), activity.mPaymentToken.getData());
    }
}
