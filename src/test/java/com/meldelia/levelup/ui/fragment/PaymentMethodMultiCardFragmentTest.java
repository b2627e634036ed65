package com.meldelia.levelup.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
 * The multi-card payment method list: it loads the signed-in user's cards from the server and
 * shows one row per card, with the card's last four digits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class PaymentMethodMultiCardFragmentTest {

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
    public void listsTheUsersCards() throws Exception {
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
        send("POST", "v15/users", "{\"user\": {\"email\": \"cards@example.com\", \"password\": \"secret12\","
                + " \"first_name\": \"Ann\", \"last_name\": \"Lee\"}}", null);
        final JsonObject accessToken = JsonParser.parseString(send("POST", "v15/access_tokens",
                "{\"access_token\": {\"username\": \"cards@example.com\", \"password\": \"secret12\"}}", null))
                .getAsJsonObject().getAsJsonObject("access_token");
        final String token = accessToken.get("token").getAsString();
        for (String number : new String[] {"4111111111111111", "5555555555554444"}) {
            send("POST", "v15/credit_cards", "{\"credit_card\": {\"number\": \"" + number + "\","
                    + " \"expiration_month\": \"12\", \"expiration_year\": \"2030\", \"cvv\": \"123\"}}", token);
        }
        DatabaseProvider.requireDatabase().getBasketStore().insert(null, token, null, accessToken.get("user_id").getAsLong());

        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PaymentMethodMultiCardFragment()).commitNow();

        final RecyclerView list = activity.findViewById(R.id.levelup_fragment_payment_method_multicard_recycler_view);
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
            final RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            shown.append(((TextView) row.itemView
                    .findViewById(R.id.levelup_fragment_payment_method_detail_account)).getText()).append(' ');
        }
        assertTrue(shown.toString(), shown.toString().contains("1111") && shown.toString().contains("4444"));
    }
}
