/*
 * Starts a local API server on a free port and points both cached base URLs at it before any
 * request is made. A user is created and signed in with plain OkHttp calls, and the returned token
 * is inserted into the database before the activity is built. One test polls the tab layout until
 * tabs appear and checks for two, loyalty then status. The other adds the loyalty progress
 * fragment with arguments and checks its info link. tearDown resets the static URLs, Koin and the
 * server so one test's state doesn't reach the next.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.database.DatabaseProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment;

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

/**
 * The modular rewards screen, opened with its action: it loads the app constants from the
 * server, and since they name a status campaign, the pager gets a loyalty and a status tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ModularRewardsActivityTest {
    /**
     * Null until a test starts it, which tearDown checks before stopping.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // The cached URLs are static, so they are cleared to keep this test's port from reaching
        // later tests.
        EnvironmentApiService.cachedBaseUrl = null;
        RequestExecutor.cachedBaseUrl = null;
        if (server != null) {
            server.stop();
        }
    }

    /** Signs a user up on the server and stores its access token as a sign-in does. */
    private static void signIn(String base) throws Exception {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        // The sign-up response is closed unread; only the access token call's body is used.
        client.newCall(new Request.Builder().url(base + "v15/users").post(RequestBody.create(
                "{\"user\":{\"email\":\"ann@example.com\",\"password\":\"secret12\"}}", json)).build()).execute().close();
        // body().string() reads the whole body and closes it.
        String body = client.newCall(new Request.Builder().url(base + "v15/access_tokens").post(RequestBody.create(
                "{\"access_token\":{\"username\":\"ann@example.com\",\"password\":\"secret12\"}}", json)).build())
                .execute().body().string();
        // The access_token object holds the token string and the user id that the store row needs.
        JsonObject token = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("access_token");
        // Writes the token and user id into the basket store, the table the sign-in tests read a
        // session's token from.
        DatabaseProvider.requireDatabase().getBasketStore().insert(1L, token.get("token").getAsString(), null,
                token.get("user_id").getAsLong());
    }

    @Test
    public void statusCampaignGivesLoyaltyAndStatusTabs() throws Exception {
        // Port 0 lets the system pick a free port, read back through port().
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        // Both URLs are set before the activity is built, so its first requests already go to the
        // local server.
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
        // Runs before the activity is built, so a token is stored when the screen starts loading.
        signIn(RequestExecutor.cachedBaseUrl);
        ModularRewardsActivity activity = Robolectric.buildActivity(ModularRewardsActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.ModularRewardsActivity")).setup().get();

        TabLayout tabs = activity.findViewById(R.id.levelup_modular_rewards_tab_layout);
        // Polls for up to 30 seconds of wall time, idling the main looper then sleeping 20 ms on
        // each pass, and stops as soon as any tab exists; on timeout the count assertion below
        // fails.
        long end = System.currentTimeMillis() + 30000;
        while (tabs.getTabCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.levelup_title_rewards_tab_loyalty), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.levelup_title_rewards_tab_status), tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void loyaltyPageShowsTheRewardsInfoLink() throws Exception {
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
        signIn(RequestExecutor.cachedBaseUrl);
        ModularRewardsActivity activity = Robolectric.buildActivity(ModularRewardsActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.ModularRewardsActivity")).setup().get();
        // The fragment is built by hand with its arguments instead of being reached through the
        // pager.
        ModularLoyaltyProgressFragment fragment = new ModularLoyaltyProgressFragment();
        Bundle args = new Bundle();
        // The loyalty id and both rewards info values are given; the link's text must come from
        // the description value.
        args.putLong(menu.BundleKeys.key(ModularLoyaltyProgressFragment.class, "loyaltyId"), 100L);
        args.putString(menu.BundleKeys.key(ModularLoyaltyProgressFragment.class, "rewardsInfoDescription"), "How rewards work");
        args.putString(menu.BundleKeys.key(ModularLoyaltyProgressFragment.class, "rewardsInfoDestination"), "https://example.com/rewards");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Drains the main looper so work the fragment posted while starting has run before the
        // view is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView link = fragment.requireView().findViewById(R.id.levelup_rewards_info_description);
        // Given both a description and a destination, the link is shown with the description as
        // its text.
        assertEquals(View.VISIBLE, link.getVisibility());
        assertEquals("How rewards work", link.getText().toString());
    }
}
