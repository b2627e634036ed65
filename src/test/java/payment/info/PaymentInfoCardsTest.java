/*
 * Drives the payment info screen's view model against a local ApiServer. setUp registers a user,
 * logs in, and keeps an OkHttpClient that sends the returned token on every request; it also opens
 * the SQL driver. The test adds two cards over HTTP through that client and builds the view
 * model's dependencies on the same server and database. It then waits for a loaded card-list
 * state, reduces it to view items, and feeds a click on the first card row through
 * PaymentInfoEventHandler. Order matters in setUp: the token exists only after the user is
 * created, and the card posts need the authorized client.
 */
package payment.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.checkout2.ConstantsStreamFactory;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PaymentManager;
import app.checkout2.PaymentMethodsUseCase;
import app.creditcard.CreditCardListState;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.payment.cards.PaymentCardsErrorMapper;
import app.payment.cards.PaymentMethodsMapper;
import app.payment2.PaymentNavigationEvent;
import app.paymentinfo.PaymentCardAction;
import app.paymentinfo.PaymentCardItem;
import app.routing.NavigationHolder;
import app.zalvevel.CardRepository;
import app.zalvevel.PaymentTokenLocalRepository;
import app.zalvevel.SettingsRepository;

import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.PaymentCardApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import config.ConfigurationStorage;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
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

import paymentinfo.ui.PaymentInfoEventHandler;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import settings2.PaymentPreferences;

import ui.feed.ItemAction;
import ui.feed.ListItem;
import ui.theme.ThemeColors;

/**
 * The payment info screen lists the user's cards from the stand-in server, one card row a card;
 * tapping a row asks for the card's option dialog.
 */
@RunWith(RobolectricTestRunner.class)
public final class PaymentInfoCardsTest {
    /**
     * Each of the three methods returns Schedulers.trampoline(), which runs work on the calling
     * thread. Anything scheduled through this object therefore finishes inside the blocking call
     * that triggered it, not on a background thread.
     */
    private static final ThemeColors SCHEDULERS = new ThemeColors() {
        @Override
        public Scheduler io() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler getAccentColor() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler getPrimaryColor() {
            return Schedulers.trampoline();
        }
    };

    private ApiServer server;
    private String base;
    private OkHttpClient client;
    private SqlDriver driver;

    /**
     * Posts a JSON body to base + path with whatever client the field holds at that moment, closes
     * the response through try-with-resources, and returns the body text. Until setUp adds the
     * interceptor, no Authorization header is sent.
     */
    private String post(final String path, final String json) throws IOException {
        try (Response r = client.newCall(new Request.Builder().url(base + path)
                .post(RequestBody.create(json, MediaType.parse("application/json"))).build()).execute()) {
            return r.body().string();
        }
    }

    @Before
    public void setUp() throws Exception {
        // The base URL uses the port that server.port() reports, so nothing in the test depends on
        // a fixed port number.
        server = ApiServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        // This is a static field, so the assignment outlives this test within the same JVM. It is
        // made before any EnvironmentApiService is created in the test.
        EnvironmentApiService.cachedBaseUrl = base;
        client = new OkHttpClient();
        post("v15/users", "{\"user\":{\"email\":\"pay@example.com\",\"password\":\"secret1\",\"terms_accepted\":true}}");
        // With (?s) the pattern spans line breaks, and the greedy leading .* makes it capture the
        // last "token":"..." value. A body like {"access_token":{"token":"abc"}} yields abc,
        // because "access_token" has no quote directly before token. If nothing matches,
        // replaceAll returns the whole body unchanged.
        final String token = post("v15/access_tokens", "{\"access_token\":{\"username\":\"pay@example.com\",\"password\":\"secret1\"}}")
                .replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // Rebuilds the client with an interceptor that adds Accept and the token Authorization
        // header to each request. The later card posts and the Retrofit instance in the test both
        // use this client.
        client = client.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json").header("Authorization", "token " + token).build())).build();
        // Opened on the Robolectric application context under a fixed file name with the schema's
        // callback. tearDown closes it after each test.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name("levelup-sdk.db")
                .callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
    }

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    @Test
    public void listsTheServerCardsAndOpensACardsOptions() throws Exception {
        // Both cards are posted with the authorized client, so they belong to the user logged in
        // during setUp. The test later expects exactly these two rows.
        post("v15/credit_cards", "{\"credit_card\":{\"number\":\"4111111111111111\",\"expiration_month\":\"12\",\"expiration_year\":\"2030\",\"cvv\":\"123\"}}");
        post("v15/credit_cards", "{\"credit_card\":{\"number\":\"5555555555554444\",\"expiration_month\":\"11\",\"expiration_year\":\"2031\",\"cvv\":\"123\"}}");
        // Gson from ApiGsonBuilder is wrapped in UnwrappingConverterFactory. The RxJava2 adapter
        // lets PaymentCardApi methods return reactive types that the view model can chain.
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        final AppDataProvider database = BundleKeys.resolveService(driver);
        final CardRepository cards = new CardRepository(retrofit.create(PaymentCardApi.class));
        // This is a dynamic proxy: any interface method called with exactly two arguments returns
        // the second one, and every other call returns null. A call made as (key, fallback)
        // therefore answers fallback, as if nothing were stored.
        final ConfigurationStorage noSettings = (ConfigurationStorage) Proxy.newProxyInstance(
                ConfigurationStorage.class.getClassLoader(), new Class<?>[] {ConfigurationStorage.class},
                (proxy, method, args) -> args != null && args.length == 2 ? args[1] : null);
        final PaymentPreferences preferences = new PaymentPreferences(noSettings);
        final PaymentInfoViewModel viewModel = new PaymentInfoViewModel(1L, "stub-api-key",
                new ConstantsStreamFactory(new SettingsRepository(new EnvironmentApiService(RuntimeEnvironment.getApplication(), null))),
                preferences, new PaymentCardsErrorMapper(),
                new PaymentCardsStore(cards, new PaymentManager(cards, new PaymentTokenLocalRepository(database.getMerchantStore(), SCHEDULERS))),
                new PaymentMethodsUseCase(cards), new PaymentMethodsMapper(preferences));

        // Intermediate states are skipped. RefreshError is let through so that a failed load ends
        // the wait instead of blocking forever; the assertion message then prints that state.
        final CreditCardListState loaded = viewModel.loadCardListState()
                .filter(state -> state instanceof CreditCardListState.Success || state instanceof CreditCardListState.RefreshError)
                .blockingFirst();
        assertTrue(loaded.toString(), loaded instanceof CreditCardListState.Success);

        // The view items can hold other ListItem kinds besides card rows, so only PaymentCardItem
        // entries are collected and counted.
        final PaymentInfoViewState view = viewModel.viewStateReducer.mapToViewState(loaded);
        final List<PaymentCardItem> rows = new ArrayList<>();
        for (ListItem item : view.items) {
            if (item instanceof PaymentCardItem) {
                rows.add((PaymentCardItem) item);
            }
        }
        assertEquals(2, rows.size());

        // NavigationHolder is given routed::add, so every event the handler routes lands in this
        // list, in order.
        final List<Object> routed = new ArrayList<>();
        new PaymentInfoEventHandler(new NavigationHolder(routed::add))
                .onAction(new ItemAction(rows.get(0), PaymentCardAction.CLICK));
        assertEquals(1, routed.size());
        // assertSame checks identity: the dialog event must carry the very card object of the
        // clicked row, not an equal copy.
        assertSame(rows.get(0).card, ((PaymentNavigationEvent.PaymentCardOptionDialog) routed.get(0)).card);
    }
}
