/*
 * Builds the add-funds view model against a local ApiServer, with a real Retrofit client and an
 * on-disk SQLDelight database. setUp registers a user, logs in, and rebuilds the HTTP client so
 * every later call carries the token. The test observes view states and navigation events through
 * an always-resumed owner, and it drains the main looper after each step. It checks the balance
 * row, the success event for the chosen amount, and the order the server recorded.
 */
package app.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.checkout2.AppConstantsLoader;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.wallet2.AddFundsDialogEvent;
import app.wallet2.AddFundsStateMapper;
import app.zalvevel.CardRepository;
import app.zalvevel.CartApiService;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.GiftCardValueOrderApi;
import com.meldelia.levelup.core.net.api.PaymentCardApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import giftcard.reload.AddFundsUseCase;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import menu.BundleKeys;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ui.feed.TextRowItem;
import ui.theme.ThemeColors;
import wallet.ValueState;
import wallet2.AddFundsViewState;

/**
 * Adding funds on the add-funds screen's view model orders the amount on the stand-in server and
 * ends in the success dialog; the screen shows the balance it was opened with.
 */
@RunWith(RobolectricTestRunner.class)
public final class AddFundsServerTest {
    /**
     * All three schedulers are trampolines, so Rx work runs at once on the calling thread and the
     * results are ready when the looper is idled.
     */
    private static final ThemeColors SCHEDULERS = new ThemeColors() {
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
        @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
    };

    private ApiServer server;
    private String base;
    private OkHttpClient client;
    private AndroidSqliteDriver driver;

    /**
     * A null json sends the request with no body, which GET needs. try-with-resources closes the
     * response after its body has been read as text.
     */
    private String send(final String method, final String path, final String json) throws IOException {
        try (Response r = client.newCall(new Request.Builder().url(base + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.parse("application/json"))).build()).execute()) {
            return r.body().string();
        }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, and the base URL is built from the port it
        // actually bound.
        server = ApiServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        client = new OkHttpClient();
        send("POST", "v15/users", "{\"user\":{\"email\":\"funds@example.com\",\"password\":\"secret1\",\"terms_accepted\":true}}");
        // The regex keeps only the token value; (?s) lets .* span line breaks. If no "token" field
        // matches, replaceAll returns the whole body unchanged.
        final String token = send("POST", "v15/access_tokens", "{\"access_token\":{\"username\":\"funds@example.com\",\"password\":\"secret1\"}}")
                .replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // The client is replaced after login, so every later request adds the Accept and token
        // headers, including the requests Retrofit makes through it.
        client = client.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json").header("Authorization", "token " + token).build())).build();
        // DropAllTablesCallback is passed to the open helper for the schema; the name matches the
        // database file the other tests here open.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name("levelup-sdk.db")
                .callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
    }

    @After
    public void tearDown() throws Exception {
        // The driver is closed before the server is stopped; the same pair is opened again in
        // setUp before each test.
        driver.close();
        server.stop();
    }

    @Test
    public void addingFundsOrdersTheAmountAndShowsTheBalance() throws Exception {
        // A card is stored on the account before the view model is built; the use case reads cards
        // from the same server through PaymentCardApi.
        send("POST", "v15/credit_cards", "{\"credit_card\":{\"number\":\"4111111111111111\",\"expiration_month\":\"12\",\"expiration_year\":\"2030\",\"cvv\":\"123\"}}");
        // Gson responses pass through UnwrappingConverterFactory, and the Rx call adapter lets the
        // API interfaces return RxJava 2 types.
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // The constants loader reads local constants from the account store of this test's
        // database and remote constants through AppConstantsApi.
        final AppConstantsLoader constants = new AppConstantsLoader(1L, "stub-api-key",
                new LocalConstantsRepository(BundleKeys.resolveService(driver).getAccountStore(), SCHEDULERS),
                new RemoteConstantsRepository(retrofit.create(AppConstantsApi.class)));
        // The screen opens with a balance of 1200 and five amounts to pick from. The test later
        // submits values.get(1), which is 2500.
        final MonetaryValue balance = new MonetaryValue(1200L);
        final List<MonetaryValue> values = Arrays.asList(new MonetaryValue(1000L), new MonetaryValue(2500L),
                new MonetaryValue(5000L), new MonetaryValue(7500L), new MonetaryValue(10000L));
        final AddFundsViewModel viewModel = new AddFundsViewModel(
                new AddFundsUseCase(new CartApiService(retrofit.create(GiftCardValueOrderApi.class)),
                        new CardRepository(retrofit.create(PaymentCardApi.class))),
                constants, new AddFundsStateMapper(), new ValueState(balance, values));

        // The registry is set to RESUMED in the initializer, so LiveData observers become active
        // as soon as they are added.
        final LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @Override public Lifecycle getLifecycle() { return registry; }
        };
        final List<AddFundsViewState> states = new ArrayList<>();
        final List<AddFundsDialogEvent> events = new ArrayList<>();
        viewModel.getViewStates().observe(owner, states::add);
        viewModel.getNavigationEvents().observe(owner, events::add);
        // Values posted to the main looper are delivered only when it is idled, so the states list
        // is empty before this call.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The latest view state's first item is expected to be the balance row; it must show the
        // 1200 the view model was built with.
        final TextRowItem balanceRow = (TextRowItem) states.get(states.size() - 1).items.get(0);
        assertEquals(balance, balanceRow.detailText.getMonetaryValue());

        viewModel.handleViewEvent(new AddFundsViewEvent.SubmitAddFunds(values.get(1)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Exactly one navigation event must arrive, the success dialog for 2500. An error event or
        // a duplicate makes the lists differ.
        assertEquals(Arrays.asList(new AddFundsDialogEvent.ShowAddFundsSuccessDialog(values.get(1))), events);
        // The server's order list must show the 2500 amount with the preload medium; on failure
        // the message prints the full response.
        final String orders = send("GET", "v15/users/gift_card_value_orders", null);
        assertTrue(orders, orders.contains("\"value_amount\":2500") && orders.contains("\"medium\":\"preload\""));
    }
}
