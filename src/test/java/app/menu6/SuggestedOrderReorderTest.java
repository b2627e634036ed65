/*
 * Runs the reorder path against a local ApiServer. setUp registers an account, logs in, and builds
 * an OkHttp client that adds the token to every request, a Retrofit over it and a fresh SQLDelight
 * database. The test completes one order through the order API and fetches past-order suggestions
 * for location 101. It lists them with SuggestedOrderProvider against that location's menu, then
 * replaces the cart via SuggestedOrderCartUpdater before reading it back through CartManager. The
 * item and option ids placed in the order are the ones the cart assertions look for.
 */
package app.menu6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.checkout2.SuggestedOrderCartUpdater;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.menu4.SuggestedOrderItem;
import app.menu5.MenuEntry;
import app.zalvevel.CartManager;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.Order;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.OrderStatus;
import com.meldelia.levelup.core.model.ixletra.SimplifiedOrderItem;
import com.meldelia.levelup.core.model.ixletra.SimplifiedOrderOption;
import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import com.meldelia.levelup.core.net.api.SuggestedOrdersApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import menu.BundleKeys;
import menu.StandInMenu;
import menu.banner.MenuScreenBanner;
import tips.TipDefaults;
import ui.feed.ListItem;
import ui.theme.ThemeColors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonParser;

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

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Re-orders a past order: after a completed order at seed location 101, the stand-in server suggests it back
 * (v15/order_ahead/orders/suggested); SuggestedOrderProvider lists it against the location's menu, and
 * SuggestedOrderCartUpdater puts its items and location in the cart tables.
 */
@RunWith(RobolectricTestRunner.class)
public final class SuggestedOrderReorderTest {

    private static final MediaType JSON = MediaType.parse("application/json");

    /**
     * Every method returns trampoline, so CartManager's scheduled work runs synchronously on the
     * test thread.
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
     * The fields below are all set in setUp and shared by the helpers and the test.
     */
    private ApiServer server;

    private SqlDriver driver;

    private Retrofit retrofit;

    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        final OkHttpClient plain = new OkHttpClient();
        // Only the created account matters. post asserts success, so a failed registration stops
        // setUp here.
        post(plain, "v15/users", "{\"user\": {\"email\": \"reorder@example.com\", \"password\": \"secret12\", \"first_name\": \"Ann\", \"last_name\": \"Lee\"}}");
        // Reads access_token.token from the login reply, e.g. {"access_token":{"token":"abc"}}
        // gives abc.
        final String token = JsonParser.parseString(post(plain, "v15/access_tokens",
                "{\"access_token\": {\"username\": \"reorder@example.com\", \"password\": \"secret12\"}}"))
                .getAsJsonObject().getAsJsonObject("access_token").get("token").getAsString();
        // Every request made through this client carries Accept and the token header.
        client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json").header("Authorization", "token " + token).build())).build();
        // This Retrofit uses plain Gson for SuggestedOrdersApi. completeOrder builds its own
        // instance with UnwrappingConverterFactory for IxleTraApi.
        retrofit = new Retrofit.Builder().baseUrl(base()).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name("levelup-sdk.db")
                .callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
    }

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    private String base() {
        // The trailing slash lets relative paths such as "v15/users" resolve under the base.
        return "http://127.0.0.1:" + server.port() + "/";
    }

    private String post(final OkHttpClient c, final String path, final String json) throws Exception {
        // try-with-resources closes the response. A non-2xx reply fails with its code and body in
        // the message.
        try (Response response = c.newCall(new Request.Builder().url(base() + path).post(RequestBody.create(JSON, json)).build()).execute()) {
            final String body = response.body().string();
            assertTrue(response.code() + " " + body, response.isSuccessful());
            return body;
        }
    }

    /** Places and completes Green Machine (Large) and two Citrus Sunrise at location 101, as checkout does. */
    private void completeOrder() throws Exception {
        // Stores a card on the account before the order is placed.
        post(client, "v15/credit_cards", "{\"credit_card\":{\"number\":\"4111111111111111\",\"expiration_month\":\"12\","
                + "\"expiration_year\":\"2030\",\"cvv\":\"123\",\"postal_code\":\"62701\"}}");
        final IxleTraApi api = new Retrofit.Builder().baseUrl(base()).client(client)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(IxleTraApi.class);
        // Item 1001 with option 5012 at quantity 1, and item 1002 with no options at quantity 2,
        // at location 101.
        final Order order = new Order(new OrderConveyance(),
                Arrays.asList(new SimplifiedOrderItem(1001L, Collections.singletonList(new SimplifiedOrderOption(5012L, 1)), 1, null, null, null),
                        new SimplifiedOrderItem(1002L, Collections.<SimplifiedOrderOption>emptyList(), 2, null, null, null)),
                101L, null, null, new MonetaryValue(0L), null);
        // Placing, fetching and submitting must happen in this order, because each step uses a URL
        // returned by the step before.
        final OrderStatus placed = api.placeOrder(order).blockingGet();
        final ViewableOrder viewable = api.getViewableOrderByUrl(placed.getOrderUrl()).blockingGet().body().getValue();
        api.submitOrderToUrl(viewable.getOrderCompletionUrl()).blockingGet();
    }

    @Test
    public void aPastOrderIsSuggestedAndReorderedIntoTheCart() throws Exception {
        completeOrder();
        // Asks for the "past" suggestions at location 101. One completed order is expected to
        // yield exactly one suggestion.
        final List<SuggestedOrder> suggested = retrofit.create(SuggestedOrdersApi.class).getSuggestedOrders(101L, "past").blockingGet();
        assertEquals(1, suggested.size());

        // Listed on the menu landing: every item of the order is on the location's menu.
        final Menu menu = StandInMenu.load(server, 101L);
        final MenuEntry.PastOrderEntry entry = new MenuEntry.PastOrderEntry(101L, "v15/menus/1", 1, "Past orders", new MenuScreenBanner(), false);
        // The provider is expected to wrap the suggestion itself; the assert compares it with
        // equals.
        final List<ListItem> items = new SuggestedOrderProvider(menu, suggested, entry).items();
        assertEquals(1, items.size());
        assertEquals(suggested.get(0), ((SuggestedOrderItem) items.get(0)).suggestedOrder);

        // Re-ordering replaces the cart with the order's items and location.
        final Context context = RuntimeEnvironment.getApplication();
        // CartManager reads the payment and user stores of the test database and runs on the
        // trampoline schedulers.
        final CartManager cartManager = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)),
                BundleKeys.resolveService(driver).getPaymentStore(), BundleKeys.resolveService(driver).getUserStore(), SCHEDULERS, new TipDefaults(context));
        // blockingAwait waits until the replacement Completable finishes before the cart is read.
        new SuggestedOrderCartUpdater(cartManager).replaceCartWithSuggestedOrder(suggested.get(0)).blockingAwait();

        // Takes the first emission of loadCart as the current cart.
        final Cart cart = cartManager.loadCart().blockingFirst().cart;
        final List<IxleTraCartItem> cartItems = cart.getItems();
        // Traced from the order: row 0 is item 1001 with option 5012 at quantity 1, row 1 is item
        // 1002 at quantity 2, and the cart location is 101.
        assertEquals(2, cartItems.size());
        assertEquals(1001L, cartItems.get(0).getMenuItemId());
        assertEquals(Integer.valueOf(1), cartItems.get(0).getOptionIdsToQuantities().get(5012L));
        assertEquals(1002L, cartItems.get(1).getMenuItemId());
        assertEquals(2, cartItems.get(1).getQuantity());
        assertEquals(Long.valueOf(101L), cart.getConfiguration().getCartLocation().getId());
    }
}
