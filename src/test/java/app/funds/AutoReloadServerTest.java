/*
 * Builds the auto-reload view model against a local ApiServer, with payment options and
 * preferences reached through Retrofit over a token-carrying client. The test sends the screen's
 * events in order: enable, threshold, amount, then button. It drains the main looper and checks
 * that exactly one done event arrived and that the server's payment summary holds the chosen
 * values.
 */
package app.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.wallet2.AutoReloadDialogEvent;
import app.wallet2.AutoReloadStateMapper;
import app.zalvevel.PaymentOptionsRepository;
import app.zalvevel.PreferenceUpdater;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.PaymentOptionsApi;
import com.meldelia.levelup.core.net.api.PaymentPreferenceApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.io.IOException;
import java.util.ArrayList;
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
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Turning auto reload on with the screen's pickers saves the chosen threshold and reload amount on
 * the stand-in server and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public final class AutoReloadServerTest {
    private ApiServer server;
    private String base;
    private OkHttpClient client;

    /**
     * Same request helper as the add-funds test: a null json means a bodyless request, and the
     * response is closed once its text is read.
     */
    private String send(final String method, final String path, final String json) throws IOException {
        try (Response r = client.newCall(new Request.Builder().url(base + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.parse("application/json"))).build()).execute()) {
            return r.body().string();
        }
    }

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server on a free port and a new user; the token regex falls back
        // to the raw body when no token field is present.
        server = ApiServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        client = new OkHttpClient();
        send("POST", "v15/users", "{\"user\":{\"email\":\"autoreload@example.com\",\"password\":\"secret1\",\"terms_accepted\":true}}");
        final String token = send("POST", "v15/access_tokens", "{\"access_token\":{\"username\":\"autoreload@example.com\",\"password\":\"secret1\"}}")
                .replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        client = client.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json").header("Authorization", "token " + token).build())).build();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void turningAutoReloadOnSavesThePickedAmounts() throws Exception {
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // Pickers select by index: threshold index 1 is 1000 and reload index 2 is 5000, the two
        // values the summary must show at the end.
        final List<Long> thresholds = Arrays.asList(500L, 1000L, 2000L);
        final List<Long> reloads = Arrays.asList(1000L, 2500L, 5000L);
        // The view model starts with auto reload off and a balance of 3000. Both mappers and the
        // inner view model are given the same threshold and reload lists, so the indexes mean the
        // same thing in each.
        final AutoReloadViewModel viewModel = new AutoReloadViewModel(new AutoReloadStateMapper(),
                new wallet.AutoReloadStateMapper(false, thresholds, reloads), false, new MonetaryValue(3000L),
                new giftcard.reload.AutoReloadViewModel(new PaymentOptionsRepository(retrofit.create(PaymentOptionsApi.class)),
                        new PreferenceUpdater(retrofit.create(PaymentPreferenceApi.class)), reloads, thresholds));

        final LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @Override public Lifecycle getLifecycle() { return registry; }
        };
        final List<AutoReloadDialogEvent> events = new ArrayList<>();
        // A no-op observer keeps the view-state LiveData active while the events below are
        // handled.
        viewModel.getViewStates().observe(owner, state -> { });
        viewModel.getNavigationEvents().observe(owner, events::add);
        // The toggle is switched on before any picker events and before the button press that
        // saves the choice.
        viewModel.handleViewEvent(new AutoReloadViewEvent.EnabledChanged(true));
        viewModel.handleViewEvent(new AutoReloadViewEvent.ThresholdSelected(1));
        viewModel.handleViewEvent(new AutoReloadViewEvent.AmountSelected(2));
        viewModel.handleViewEvent(AutoReloadViewEvent.ButtonClicked.INSTANCE);
        // Idling the main looper delivers the navigation event that the save posts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Only one AutoReloadDone is allowed; an error or a second event fails the comparison.
        assertEquals(Arrays.asList(AutoReloadDialogEvent.AutoReloadDone.instance), events);
        final String summary = send("GET", "v15/payment_options_summary", null);
        assertTrue(summary, summary.contains("\"preload_reload_threshold_amount\":1000") && summary.contains("\"preload_value_amount\":5000"));
    }
}
