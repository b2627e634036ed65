/*
 * Runs StartOrderInteractor against a fresh local ApiServer for each test, with both repositories
 * built on one Retrofit IxleTraApi client that uses the token from setUp. The success test stores
 * a card, subscribes with a TestObserver and waits for Loading and the first SuccessState. It then
 * completes the order itself through the API, waits for the stream to end, and cross-checks the
 * completed order through CompletedOrderFetcher. The failure test places at an unknown location
 * and expects the refusal as a value rather than a stream error. setUp and tearDown give every
 * test its own server and user.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.Order;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.OrderStatus;
import com.meldelia.levelup.core.model.ixletra.SimplifiedOrderItem;
import com.meldelia.levelup.core.model.ixletra.SimplifiedOrderOption;
import com.meldelia.levelup.core.model.ixletra.State;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.zalvevel.CompletedOrderFetcher;
import app.zalvevel.OrderStatusRepository;
import app.zalvevel.ViewableOrderRepository;
import io.reactivex.observers.TestObserver;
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
import ui.theme.ThemeColors;

/**
 * Places an order through StartOrderInteractor against the stand-in server: Loading, then the
 * viewable order while it is processing; the order is completed at its completion URL, and the
 * interactor's poll sees state COMPLETED and ends. The completed order is read through
 * CompletedOrderFetcher.
 */
public final class StartOrderInteractorTest {

    private static final MediaType JSON = MediaType.get("application/json");

    /**
     * Recreated for each test by setUp and stopped by tearDown.
     */
    private ApiServer server;

    private String base;

    /**
     * Null during the users and access_tokens calls in setUp, so those posts go without
     * Authorization.
     */
    private String token;

    /**
     * The tests wait by sleeping and by awaitTerminalEvent, so they do not rely on these
     * schedulers delivering values synchronously.
     */
    private static final ThemeColors SCHEDULERS = OrderScreenSetup.SCHEDULERS;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which builds base.
        server = ApiServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        post("v15/users", "{\"user\":{\"email\":\"start@example.com\",\"password\":\"secret1\",\"terms_accepted\":true}}");
        final String reply = post("v15/access_tokens", "{\"access_token\":{\"username\":\"start@example.com\",\"password\":\"secret1\"}}");
        // The greedy leading .* captures the last "token" value. If nothing matches, the whole
        // reply becomes the token.
        token = reply.replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A non-2xx status fails the test through assertTrue, with the path and status code as the
     * message, and does not throw.
     */
    private String post(final String path, final String json) throws Exception {
        final Request.Builder b = new Request.Builder().url(base + path).post(RequestBody.create(json, JSON));
        if (token != null) {
            b.header("Authorization", "token " + token);
        }
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            assertTrue(path + " " + r.code(), r.isSuccessful());
            return r.body().string();
        }
    }

    /**
     * Builds a new client on each call. The interceptor reads token at request time, so the client
     * must only be used after setUp has set it.
     */
    private IxleTraApi api() {
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("Authorization", "token " + token).build()))
                .build();
        return new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(new UnwrappingConverterFactory(
                        GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(IxleTraApi.class);
    }

    /**
     * No promo code, a zero tip and location 101.
     */
    private static Order order() {
        // Green Machine, Large (+2.00): 9.99; two Citrus Sunrise at 6.99: 13.98.
        return new Order(new OrderConveyance(),
                Arrays.asList(new SimplifiedOrderItem(1001L, Collections.singletonList(new SimplifiedOrderOption(5012L, 1)), 1, null, null, null),
                        new SimplifiedOrderItem(1002L, Collections.<SimplifiedOrderOption>emptyList(), 2, null, null, null)),
                101L, null, null, new MonetaryValue(0L), null);
    }

    @Test
    public void startedOrderIsPolledUntilCompleted() throws Exception {
        post("v15/credit_cards", "{\"credit_card\":{\"number\":\"4111111111111111\",\"expiration_month\":\"12\",\"expiration_year\":\"2030\",\"cvv\":\"123\",\"postal_code\":\"62701\"}}");
        final IxleTraApi api = api();
        // Both repositories share one api instance, so placing and polling carry the same token.
        final StartOrderInteractor interactor = new StartOrderInteractor(SCHEDULERS, new OrderStatusRepository(api), new ViewableOrderRepository(api));
        final Cart cart = new Cart();

        // test() subscribes at once, so Loading can arrive before the loop starts.
        final TestObserver<StartOrderInteractor.StartOrderResult> observer = interactor.startOrder(order(), cart).test();
        // Polls up to 100 times at 50 ms, about 5 seconds, for two values. If they never arrive,
        // get(1) below fails with an index error rather than an assertion message.
        for (int i = 0; i < 100 && observer.valueCount() < 2; i++) {
            Thread.sleep(50);
        }
        assertSame(StartOrderInteractor.StartOrderResult.Loading.instance, observer.values().get(0));
        final StartOrderInteractor.StartOrderResult.SuccessState started = (StartOrderInteractor.StartOrderResult.SuccessState) observer.values().get(1);
        final ViewableOrder viewable = started.viewableOrder;
        assertSame(cart, started.cart);
        assertEquals(State.PROCESSING, viewable.getState());
        // 2397 cents is 999 for the Green Machine plus 2 × 699 = 1398 for the two Citrus Sunrise.
        assertEquals(2397L, viewable.getSubtotal().getAmount());
        // The stream stays open because the interactor keeps polling while the order is
        // processing.
        observer.assertNotComplete();

        // Complete the order at its completion URL; the interactor's poll then sees it completed.
        final OrderStatus submitted = api.submitOrderToUrl(viewable.getOrderCompletionUrl()).blockingGet().body();
        assertTrue(observer.awaitTerminalEvent(10, TimeUnit.SECONDS));
        observer.assertNoErrors();
        final List<StartOrderInteractor.StartOrderResult> results = observer.values();
        // Exactly three values means Loading, the processing success and the completed success,
        // with nothing emitted in between for repeated processing answers.
        assertEquals(3, results.size());
        final ViewableOrder completed = ((StartOrderInteractor.StartOrderResult.SuccessState) results.get(2)).viewableOrder;
        assertEquals(State.COMPLETED, completed.getState());

        // The completed order is read from the submitted status's URL. The cast to Success fails
        // if the fetcher returns any other result.
        final CompletedOrderFetcher.CompletedOrderResult fetched = new CompletedOrderFetcher(api).fetchCompletedOrder(submitted.getOrderUrl()).blockingGet();
        final CompletedOrder order = ((CompletedOrderFetcher.CompletedOrderResult.Success) fetched).order;
        assertEquals(viewable.getUuid(), order.getUuid());
        // The totals are compared as raw amounts in cents.
        assertEquals(viewable.getTotalAmount().getAmount(), order.getTotalAmount().getAmount());
    }

    @Test
    public void aRejectedOrderBecomesAnErrorState() {
        // No card is needed to place, but an unknown location is refused by the server.
        final IxleTraApi api = api();
        final StartOrderInteractor interactor = new StartOrderInteractor(SCHEDULERS, new OrderStatusRepository(api), new ViewableOrderRepository(api));
        // The same items are reused, and only the location id 999999 differs from the success
        // case.
        final Order unknownLocation = new Order(new OrderConveyance(), order().getItems(), 999999L, null, null, new MonetaryValue(0L), null);
        final TestObserver<StartOrderInteractor.StartOrderResult> observer = interactor.startOrder(unknownLocation, new Cart()).test();
        assertTrue(observer.awaitTerminalEvent(10, TimeUnit.SECONDS));
        // blockingGet is not used here, and assertNoErrors after the terminal event proves that
        // the stream completed normally with the refusal carried as a value.
        observer.assertNoErrors();
        // Loading first, then the ErrorState as the second and last value.
        assertEquals(2, observer.valueCount());
        assertTrue(observer.values().get(1) instanceof StartOrderInteractor.StartOrderResult.ErrorState);
    }
}
