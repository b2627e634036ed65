/*
 * Runs the order-completion flow end to end against the local order server held in standIn, with a
 * Robolectric SQLite database behind the cart. Each test calls start() first, because
 * pollingUseCase(), submitUseCase() and placeOrder() all build on the server, database and
 * CartManager it creates. The APIs wired in as unused() proxies throw on any call, so the test
 * fails if the flow reaches them. The tests cover submitting and polling a placed order, polling
 * an unknown order, and CheckoutViewModel's poll events.
 */
package checkout;

import app.checkout.OrderScreenSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.api.LocationRepository;
import app.api.OrdersRepository;
import app.campaign.AppDataProvider;
import app.checkout.StandInOrder;
import app.checkout.StartOrderInteractor;
import app.checkout2.DeliveryTracker;
import app.checkout2.LocationLookup;
import app.checkout2.UserStateProvider;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.evvevo.IxleTraPreferences;
import app.orderstatus.OrderStatusUseCase;
import app.preferences.ReviewOrderPrefs;
import app.zalvevel.ApiCallWrapper;
import app.zalvevel.CartManager;
import app.zalvevel.CompletedOrderFetcher;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.OrderStatusFetcher;
import app.zalvevel.OrderStatusRepository;
import app.zalvevel.RecentOrderRepository;
import app.zalvevel.UserProfileRepository;
import app.zalvevel.ViewableOrderRepository;

import checkout2.CheckoutViewModel;
import checkout2.PollEvent;
import checkout2.PollState;

import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.DeliveryReplayApi;
import com.meldelia.levelup.core.net.api.LegacyOrderApi;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import config.DeliveryConfiguration;
import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;

import io.reactivex.Observable;

import java.lang.reflect.Proxy;
import java.util.List;

import menu.BundleKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tips.TipDefaults;
import ui.theme.ThemeColors;

/**
 * After an order is placed and its completion URL stored in the cart, the order is submitted and its completed
 * order polled through the app's classes against the stand-in server: CompletedOrderUseCase fetches the order at the
 * completion URL, OrderStatusUseCase stores it as the recently completed order (with the completion URL from the cart),
 * and the cart is reset. CheckoutViewModel does the same for StartPolling, ending with PollSuccess.
 */
@RunWith(RobolectricTestRunner.class)
public class CompletedOrderPollTest {

    /**
     * One shared instance from OrderScreenSetup, passed to every component below that takes a
     * ThemeColors.
     */
    private static final ThemeColors SCHEDULERS = OrderScreenSetup.SCHEDULERS;

    /**
     * standIn, driver, cart, database and context are set only by start(), so each test must call
     * it before anything else, including tearDown's use of driver and standIn.
     */
    private StandInOrder standIn;

    private SqlDriver driver;

    private CartManager cart;

    private AppDataProvider database;

    private Context context;

    @After
    public void tearDown() throws Exception {
        // Releases the SQLite connection opened in start() before the server is stopped.
        driver.close();
        standIn.stop();
    }

    private void start(final String email) throws Exception {
        // Each test gets a fresh server for its own email.
        standIn = new StandInOrder(email);
        context = RuntimeEnvironment.getApplication();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        // The AppDataProvider sits on this driver, and its payment and user stores back
        // CartManager, so values written by one step are read back by later steps through
        // cart.loadCart().
        database = BundleKeys.resolveService(driver);
        cart = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)), database.getPaymentStore(),
                database.getUserStore(), SCHEDULERS, new TipDefaults(context));
    }

    /**
     * Builds a dynamic proxy for the interface whose every method throws
     * UnsupportedOperationException carrying the method name, so the failure names the call that
     * was made.
     */
    private static <T> T unused(final Class<T> type) {
        return type.cast(Proxy.newProxyInstance(CompletedOrderPollTest.class.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        }));
    }

    private CompletedOrderUseCase pollingUseCase() {
        // Uses the app's Gson setup and the RxJava2 adapter against standIn.base; here it serves
        // only LocationsApi.
        final Retrofit plain = new Retrofit.Builder().baseUrl(standIn.base)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        final ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        // Two DeliveryConfiguration instances read the same storage. The delivery tracker's order
        // APIs are unused() proxies, so the completed-order path must finish without calling them.
        final OrderStatusUseCase status = new OrderStatusUseCase(cart,
                new DeliveryTracker(new DeliveryConfiguration(storage), SCHEDULERS, new OrdersRepository(unused(LegacyOrderApi.class)),
                        new ApiCallWrapper(unused(DeliveryReplayApi.class))),
                new LocationLookup(new LocationRepository(plain.create(LocationsApi.class))),
                new RecentOrderRepository(database.getCartItemStore(), SCHEDULERS), new DeliveryConfiguration(storage));
        // The fetcher reads from the standIn API, and CartResetUseCase works on the same payment
        // and user stores as cart, so the reset shows up in cart.loadCart().
        return new CompletedOrderUseCase(cart, new CompletedOrderFetcher(standIn.api), status,
                new CartResetUseCase(database.getPaymentStore(), database.getUserStore(), SCHEDULERS), SCHEDULERS);
    }

    private OrderSubmitUseCase submitUseCase() {
        // A single repository over a throwing UserApi proxy is passed twice to OrderSubmitUseCase,
        // so any user lookup during submit fails.
        final UserProfileRepository users = new UserProfileRepository(unused(com.meldelia.levelup.core.net.api.UserApi.class));
        return new OrderSubmitUseCase(cart, new UserStateProvider(new CurrentUserRepository(database.getReceiptStore(), SCHEDULERS), users),
                new CompletedOrderFetcher(standIn.api), users, new ReviewOrderPrefs(context),
                new StartOrderInteractor(SCHEDULERS, new OrderStatusRepository(standIn.api), new ViewableOrderRepository(standIn.api)),
                new OrderStatusFetcher(standIn.api));
    }

    /** Places an order and stores its completion URL in the cart, as the submit does. */
    private String placeOrder() {
        // Places an order on the server with 300L; the order it returns carries the completion
        // URL.
        final ViewableOrder placed = standIn.place(300L);
        final String url = placed.getOrderCompletionUrl();
        // blockingAwait makes sure the URL is stored before submit or polling read the cart.
        cart.updateConfiguration(new SetConfigurationValue(url)).blockingAwait();
        return url;
    }

    @Test
    public void submittedOrderIsPolledToCompletion() throws Exception {
        start("poll@example.com");
        final String url = placeOrder();
        // Only the final submit state is checked: a SubmitSuccess holding the same URL.
        final OrderSubmitUseCase.SubmitState submitted = submitUseCase().submit(url).blockingLast();
        assertEquals(new OrderSubmitUseCase.SubmitState.SubmitSuccess(url), submitted);
        // A menu URL is set directly on the store so the later cart reset can be seen: the check
        // at the end of this test expects it to be null after polling.
        database.getPaymentStore().setMenuUrl(standIn.base + "v15/menus/1");
        assertEquals(standIn.base + "v15/menus/1", cart.loadCart().blockingFirst().cart.getConfiguration().getMenuUrl());

        // A single Action goes through the transformer; toList gathers every state until the
        // stream completes, so the last element is the outcome.
        final List<CompletedOrderUseCase.CompletedOrderState> states = Observable.just(new CompletedOrderUseCase.Action(url))
                .compose(pollingUseCase().transformer()).toList().blockingGet();
        final CompletedOrderUseCase.CompletedOrderState last = states.get(states.size() - 1);
        assertTrue(String.valueOf(states), last instanceof CompletedOrderUseCase.CompletedOrderState.Success);
        // Extracts the order uuid from the completion URL:
        // ".../v15/order_ahead/orders/abc/complete" gives "abc". A URL that does not match is
        // returned unchanged, and the uuid check then fails.
        final String uuid = url.replaceAll(".*/order_ahead/orders/([^/]+)/complete", "$1");
        assertEquals(uuid, ((CompletedOrderUseCase.CompletedOrderState.Success) last).order.getUuid());

        // Stored as the recently completed order, under the completion URL the cart held; then the cart was reset.
        final RecentOrderRepository.RecentOrderResult recent = new RecentOrderRepository(database.getCartItemStore(), SCHEDULERS)
                .loadRecentOrders().blockingFirst();
        // The cast assumes the load succeeded; any other result fails with a ClassCastException.
        assertEquals(url, ((RecentOrderRepository.RecentOrderResult.RecentOrderSuccess) recent).order.getOrderUrl());
        assertEquals(null, cart.loadCart().blockingFirst().cart.getConfiguration().getMenuUrl());
    }

    @Test
    public void pollOfAnUnknownOrderIsAnError() throws Exception {
        start("unknown@example.com");
        // The order "nope" was never placed, so the fetch fails and the use case emits an Error
        // state instead of terminating with an exception; blockingLast returns that state.
        final CompletedOrderUseCase.CompletedOrderState state = Observable.just(new CompletedOrderUseCase.Action(
                standIn.base + "v15/order_ahead/orders/nope/complete")).compose(pollingUseCase().transformer()).blockingLast();
        assertTrue(String.valueOf(state), state instanceof CompletedOrderUseCase.CompletedOrderState.Error);
    }

    @Test
    public void checkoutViewModelPollsToSuccess() throws Exception {
        start("viewmodel@example.com");
        final String url = placeOrder();
        // The two lambdas return null for whatever state they get.
        final CheckoutViewModel viewModel = new CheckoutViewModel("555-0100", new IxleTraPreferences(new ResourcesConfigurationStorage(context)),
                submitUseCase(), pollingUseCase(), state -> null, state -> null, SCHEDULERS);
        // StopPolling before any polling has started yields EmptyState as its first emission.
        assertEquals(PollState.EmptyState.INSTANCE, viewModel.onPollEvent(PollEvent.StopPolling.INSTANCE).blockingFirst());
        // StartPolling emits LoadingState first, and its stream ends with PollSuccess once the
        // completed order has been fetched.
        final List<PollState> states = viewModel.onPollEvent(PollEvent.StartPolling.INSTANCE).toList().blockingGet();
        assertEquals(PollState.LoadingState.INSTANCE, states.get(0));
        final PollState last = states.get(states.size() - 1);
        assertTrue(String.valueOf(states), last instanceof PollState.PollSuccess);
        // The polled order's uuid must appear in the completion URL that placeOrder stored.
        assertTrue(url, url.contains(((PollState.PollSuccess) last).order.getUuid()));
        // PollSuccess must satisfy NAVIGATION_STATES, the predicate the view model exposes for
        // navigation states.
        assertTrue(CheckoutViewModel.NAVIGATION_STATES.test(last));
    }
}
