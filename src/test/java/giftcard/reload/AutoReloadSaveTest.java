/*
 * Exercises AutoReloadViewModel.savePreference against a local ApiServer, with no Robolectric
 * runner. setUp signs up a user, pulls the access token out with a regex, and replaces the client
 * with one that adds JSON Accept and token headers. send serves both setup and the later read of
 * server state. Each save is collected as a complete list of results. An accepted save must give
 * Loading then Dismiss, and a refused one must give an Error second.
 */
package giftcard.reload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.zalvevel.PaymentOptionsRepository;
import app.zalvevel.PreferenceUpdater;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.PaymentPreference;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.PaymentOptionsApi;
import com.meldelia.levelup.core.net.api.PaymentPreferenceApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Turning auto reload on saves the threshold and reload amounts on the stand-in server and closes
 * the screen; an amount the server refuses comes back as an error instead.
 */
public final class AutoReloadSaveTest {
    private ApiServer server;
    private String base;
    private OkHttpClient client;

    /**
     * Sends a request with an optional JSON body (null for body-less calls) and returns the body
     * text. try-with-resources closes the response once it is read. It reads the client field on
     * each call, so calls after setUp carry the auth headers.
     */
    private String send(final String method, final String path, final String json) throws IOException {
        try (Response r = client.newCall(new Request.Builder().url(base + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.parse("application/json"))).build()).execute()) {
            return r.body().string();
        }
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        client = new OkHttpClient();
        send("POST", "v15/users", "{\"user\":{\"email\":\"reload@example.com\",\"password\":\"secret1\",\"terms_accepted\":true}}");
        // (?s) lets .* cross newlines, and the greedy leading .* makes the capture the last
        // "token" value in the text. The whole response is then replaced by that capture. If
        // nothing matches, replaceAll returns the text unchanged.
        final String token = send("POST", "v15/access_tokens", "{\"access_token\":{\"username\":\"reload@example.com\",\"password\":\"secret1\"}}")
                .replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // Reassigning the field means every later send, and the Retrofit client built in the test,
        // carries the token.
        client = client.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json").header("Authorization", "token " + token).build())).build();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void savingAutoReloadStoresTheAmountsAndDismisses() throws Exception {
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        final AutoReloadViewModel viewModel = new AutoReloadViewModel(
                new PaymentOptionsRepository(retrofit.create(PaymentOptionsApi.class)),
                new PreferenceUpdater(retrofit.create(PaymentPreferenceApi.class)),
                Arrays.asList(2500L, 5000L), Arrays.asList(1000L, 2000L));

        // toList().blockingGet() waits until the stream completes, so the list holds every
        // emission of the save in order.
        final List<AutoReloadViewModel.AutoReloadResult> saved = viewModel.savePreference(
                new PaymentPreference(null, Boolean.TRUE, new MonetaryValue(1000L), new MonetaryValue(2500L))).toList().blockingGet();
        // Exactly two emissions, compared by identity with the Loading and Dismiss singletons.
        assertEquals(2, saved.size());
        assertSame(AutoReloadViewModel.AutoReloadResult.Loading.INSTANCE, saved.get(0));
        assertSame(AutoReloadViewModel.AutoReloadResult.Dismiss.INSTANCE, saved.get(1));
        // The server now holds the auto reload amounts.
        final String preference = send("PUT", "v15/apps/payment_preference", "{\"payment_preference\":{}}");
        // Spaces are stripped so JSON formatting cannot break the match; 2500 is the fourth
        // PaymentPreference argument saved above.
        assertTrue(preference, preference.replace(" ", "").contains("\"preload_value_amount\":2500"));

        // With 0 in that same position, the second result must be an Error; the list's toString
        // serves as the failure message.
        final List<AutoReloadViewModel.AutoReloadResult> refused = viewModel.savePreference(
                new PaymentPreference(null, Boolean.TRUE, new MonetaryValue(1000L), new MonetaryValue(0L))).toList().blockingGet();
        assertTrue(refused.toString(), refused.get(1) instanceof AutoReloadViewModel.AutoReloadResult.Error);
    }
}
