/*
 * Runs PayScreenViewModel against an ApiServer and a named SQLite database reached through
 * SQLDelight, then maps the tip states it emits into the pay screen view state. setUp registers
 * and signs in a user and opens the database. viewModel() adds a card for that user and wires the
 * repositories, with every scheduler set to trampoline so streams run on the calling thread. The
 * first test folds two Success states and reads the QR data of the scan card. The second takes the
 * first Tutorial state and checks the action of the view's second row.
 */
package app.payscreen3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.checkout2.LoginStateProvider;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.payment.PaymentSummaryRepositories;
import app.payment.TipState;
import app.payment.preference.PaymentPreferenceStore;
import app.payscreen2.PayScreenStateMapper;
import app.payscreen4.PayScreenViewState;
import app.zalvevel.AccessTokenRepository;
import app.zalvevel.CardRepository;
import app.zalvevel.PaymentOptionsRepository;
import app.zalvevel.PaymentTokenLocalRepository;
import app.zalvevel.PaymentTokenRemoteRepository;
import app.zalvevel.PreferenceUpdater;

import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.PaymentCardApi;
import com.meldelia.levelup.core.net.api.PaymentOptionsApi;
import com.meldelia.levelup.core.net.api.PaymentPreferenceApi;
import com.meldelia.levelup.core.net.api.PaymentTokenApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import checkout.navigation.NavigationEvent;

import config.ConfigurationStorage;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.List;

import menu.BundleKeys;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import ordering.settings.ScanToPaySettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ui.feed.CardScanItem;
import ui.feed.ListItem;
import ui.feed.TableRowItem1;
import ui.feed.VerticalItemGroup;
import ui.theme.ThemeColors;

/**
 * The pay screen shows the payment code of the stand-in server's payment token: the token is
 * fetched, folded into the tip state and drawn as the scan card's QR code data.
 */
@RunWith(RobolectricTestRunner.class)
public final class PayScreenPaymentCodeTest {
    /**
     * Each of the three methods returns Schedulers.trampoline(), so work given to these schedulers
     * runs on the subscribing thread and the blocking calls in the tests see every emission in
     * order.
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

    /**
     * server, base, client and driver are recreated for each test; setUp replaces client with a
     * copy that carries the auth interceptor.
     */
    private ApiServer server;
    private String base;
    private OkHttpClient client;
    private SqlDriver driver;

    /**
     * Posts json to base plus path and returns the reply body; try-with-resources closes the
     * response once the body has been read.
     */
    private String post(final String path, final String json) throws IOException {
        try (Response r = client.newCall(new Request.Builder().url(base + path)
                .post(RequestBody.create(json, MediaType.parse("application/json"))).build()).execute()) {
            return r.body().string();
        }
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        client = new OkHttpClient();
        // Registration goes out on the plain client, before any token exists, with terms_accepted
        // set to true.
        post("v15/users", "{\"user\":{\"email\":\"qr@example.com\",\"password\":\"secret1\",\"terms_accepted\":true}}");
        // Because the leading .* is greedy, the regex keeps the value of the last "token" field in
        // the reply, and (?s) lets .* cross line breaks; a reply with no such field is returned
        // unchanged.
        final String token = post("v15/access_tokens", "{\"access_token\":{\"username\":\"qr@example.com\",\"password\":\"secret1\"}}")
                .replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // From here on every post, including the card added in viewModel(), carries the JSON
        // Accept header and this user's token.
        client = client.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json").header("Authorization", "token " + token).build())).build();
        // The database is created through the application context with DropAllTablesCallback over
        // the IxleTra schema; tearDown closes it before stopping the server.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name("levelup-sdk.db")
                .callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
    }

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    private PayScreenViewModel viewModel() throws IOException {
        // Adds a card ending in 1111 for the signed-in user before the view model is built, so the
        // payment summary and the last digits of the code come from this card.
        post("v15/credit_cards", "{\"credit_card\":{\"number\":\"4111111111111111\",\"expiration_month\":\"12\",\"expiration_year\":\"2030\",\"cvv\":\"123\"}}");
        // All four payment APIs share this Retrofit and therefore the signed-in client;
        // UnwrappingConverterFactory wraps the Gson converter.
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // Local token storage is served from the same driver through BundleKeys.resolveService.
        final AppDataProvider database = BundleKeys.resolveService(driver);
        // A dynamic proxy for ConfigurationStorage: any call with two arguments returns its second
        // argument, and every other call returns null.
        final ConfigurationStorage noSettings = (ConfigurationStorage) Proxy.newProxyInstance(
                ConfigurationStorage.class.getClassLoader(), new Class<?>[] {ConfigurationStorage.class},
                (proxy, method, args) -> args != null && args.length == 2 ? args[1] : null);
        // PayScreenStateMapper receives 1, the ScanToPaySettings over the proxy and the int array
        // 10, 15, 20; the token is read remotely and kept in the local repository.
        return new PayScreenViewModel(
                new PaymentSummaryRepositories(new CardRepository(retrofit.create(PaymentCardApi.class)),
                        new PaymentOptionsRepository(retrofit.create(PaymentOptionsApi.class))),
                new PaymentPreferenceStore(new PreferenceUpdater(retrofit.create(PaymentPreferenceApi.class)), SCHEDULERS,
                        new PaymentTokenRemoteRepository(retrofit.create(PaymentTokenApi.class)),
                        new PaymentTokenLocalRepository(database.getMerchantStore(), SCHEDULERS)),
                new LoginStateProvider(new AccessTokenRepository(null, SCHEDULERS)),
                new PayScreenStateMapper(1, new ScanToPaySettings(noSettings), new int[] {10, 15, 20}));
    }

    @Test
    public void theScanCardCarriesTheServerPaymentToken() throws Exception {
        final PayScreenViewModel viewModel = viewModel();
        // The first Success holds only the token; the next one adds the payment summary.
        final List<TipState> states = viewModel.startQrCodeScan(false)
                .filter(state -> state instanceof TipState.Success).take(2).toList().blockingGet();
        // reduceTipState folds the second Success into the first, so the result should hold both
        // the token and the payment summary.
        final TipState folded = viewModel.reduceTipState(states.get(0), states.get(1));
        // The folded state's toString is the failure message, so an unexpected state type is
        // printed.
        assertTrue(folded.toString(), folded instanceof TipState.Success);
        assertNotNull(((TipState.Success) folded).optionsSummary);

        // The scan card sits inside a VerticalItemGroup; the loops search that one level of
        // nesting and keep the last CardScanItem found.
        final PayScreenViewState view = viewModel.viewStateReducer.mapToViewState(folded);
        CardScanItem scan = null;
        for (ListItem item : view.items) {
            if (item instanceof VerticalItemGroup) {
                for (ListItem child : ((VerticalItemGroup) item).items) {
                    if (child instanceof CardScanItem) {
                        scan = (CardScanItem) child;
                    }
                }
            }
        }
        assertNotNull(scan);
        // tokenData is the text drawn as the QR code.
        final String code = scan.qrCodeItem.tokenData;
        // LU02, the user and token ids, then the promoted card's last four digits.
        assertTrue(code, code.startsWith("LU02") && code.endsWith("1111LU"));
        // The QR code item's color field must equal 1.
        assertEquals(1, scan.qrCodeItem.color);
    }

    /** A user with a card who did not choose loyalty-only check-in: the tutorial's pay-and-earn row just closes. */
    @Test
    public void theTutorialsPayAndEarnRowClosesForAUserWhoPaysAndEarns() throws Exception {
        // Each call to viewModel() posts another card, so this test starts from its own card and
        // view model.
        final PayScreenViewModel viewModel = viewModel();
        // startQrCodeScan(true) must emit a Tutorial state; blockingFirst waits for the first one
        // and skips every other state.
        final TipState tutorial = viewModel.startQrCodeScan(true).filter(state -> state instanceof TipState.Tutorial).blockingFirst();
        final PayScreenViewState view = viewModel.viewStateReducer.mapToViewState(tutorial);
        // Index 1 of the tutorial view must be a TableRowItem1 whose action argument is the Close
        // singleton, compared by identity.
        assertSame(NavigationEvent.Close.INSTANCE, ((TableRowItem1) view.items.get(1)).actionArgument);
    }
}
