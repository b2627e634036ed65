/*
 * Robolectric test that starts an ApiServer on a free port, creates a user and gets an access
 * token over plain OkHttp calls. It then builds a Retrofit LegacyOrderApi whose client adds the
 * API key and token to each request. FaqContactViewModel is built over an OrdersPager, a
 * SupportFaqConfig and a SupportFaq. The test observes its view states through a resumed lifecycle
 * and polls until loading ends. The final state must hold an e-mail event with the FAQ's address
 * and question.
 */
package app.faq3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import app.api.OrdersRepository;
import app.checkout2.OrdersPager;
import app.home.domain.SupportContactDependencies;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.model.SupportFaq;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LegacyOrderApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import config.CompositeConfiguration;
import config.PreferencesConfigurationStorage;
import config.ResourcesConfigurationStorage;

import help.HelpScreenStateMapper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import support.contact.SupportNavigationEvent;
import support.faq.SupportFaqConfig;

/**
 * The FAQ contact screen reads the user's recent orders (GET v15/apps/orders on the stand-in
 * server) and then offers to e-mail support about the FAQ's question.
 */
@RunWith(RobolectricTestRunner.class)
public final class FaqContactTest {
    /**
     * Media type of every request body sent by post.
     */
    private static final MediaType JSON = MediaType.get("application/json");
    private ApiServer server;

    /**
     * Runs a blocking POST and returns the response body as a string.
     */
    private static String post(OkHttpClient client, String url, String json) throws Exception {
        return client.newCall(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build())
                .execute().body().string();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void contactOffersTheFaqAddressAfterTheOrdersLoad() throws Exception {
        // Port 0 asks the server to pick a free port, which server.port() reads back when building
        // the base URL.
        server = ApiServer.start(0);
        String base = "http://127.0.0.1:" + server.port() + "/";
        OkHttpClient plain = new OkHttpClient();
        // Creates the user first, so the token request below can sign in with the same
        // credentials.
        post(plain, base + "v15/users", "{\"user\":{\"email\":\"contact@example.com\",\"password\":\"secret1\"}}");
        JsonObject token = JsonParser.parseString(post(plain, base + "v15/access_tokens",
                "{\"access_token\":{\"username\":\"contact@example.com\",\"password\":\"secret1\"}}")).getAsJsonObject();
        // The token sits under access_token.token in the response.
        String accessToken = token.getAsJsonObject("access_token").get("token").getAsString();
        // The interceptor adds the API key and the token header to every call made through this
        // client.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("X-LevelUp-API-Key", server.apiKey())
                        .header("Authorization", "token " + accessToken).build()))
                .build();
        // Uses the app's Gson configuration and the RxJava2 call adapter, so the API methods can
        // return Rx types.
        LegacyOrderApi orders = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(LegacyOrderApi.class);
        Context context = ApplicationProvider.getApplicationContext();
        // Configuration combining preference storage and resource storage.
        SupportFaqConfig config = new SupportFaqConfig(new CompositeConfiguration(
                new PreferencesConfigurationStorage(context), new ResourcesConfigurationStorage(context)));
        // The second argument is the address and the first is the question, which the e-mail event
        // later exposes as email and subject.
        SupportFaq faq = new SupportFaq("My order was wrong", "help@kurejuicebar.com");
        FaqContactViewModel viewModel = new FaqContactViewModel(
                new SupportContactDependencies(config, new OrdersPager(new OrdersRepository(orders)), faq), new HelpScreenStateMapper());

        // A one-element array lets the owner lambda return a registry that is built after it,
        // because the registry's constructor needs the owner.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        // In the RESUMED state the LiveData observer is active and receives values.
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        List<FaqContactViewState> states = new ArrayList<>();
        viewModel.viewStates.observe(owner, states::add);
        // Polls up to 100 times with 20 ms sleeps, about 2 seconds, until at least one state has
        // arrived and the latest is no longer loading.
        for (int i = 0; i < 100 && (states.isEmpty() || states.get(states.size() - 1).loading); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        FaqContactViewState state = states.get(states.size() - 1);
        assertFalse(state.loading);
        // The cast assumes the final state carries an e-mail event.
        SupportNavigationEvent.EmailEvent email = (SupportNavigationEvent.EmailEvent) state.emailNavigationEvent;
        assertEquals("help@kurejuicebar.com", email.email);
        assertEquals("My order was wrong", email.subject);
    }
}
