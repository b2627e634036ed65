package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.Order;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.OrderStatus;
import com.meldelia.levelup.core.model.ixletra.SimplifiedOrderItem;
import com.meldelia.levelup.core.model.ixletra.SimplifiedOrderOption;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.Arrays;
import java.util.Collections;

import app.zalvevel.OrderStatusRepository;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import ordering.TipCalculator;
import ordering.TipCalculatorTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Places an order from a cart of the seeded menu through the app's order-ahead API
 * (OrderStatusRepository.api, POST v15/order_ahead/orders) against the stand-in server, tips it
 * with TipCalculator, submits it to its completion URL and reads the completed order back.
 */
public final class PlaceOrderTest {

    private static final MediaType JSON = MediaType.get("application/json");

    private ApiServer server;

    private OkHttpClient plain;

    private String base;

    private String token;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        plain = new OkHttpClient();
        post("v15/users", "{\"user\":{\"email\":\"order@example.com\",\"password\":\"secret1\",\"terms_accepted\":true}}");
        final String reply = post("v15/access_tokens", "{\"access_token\":{\"username\":\"order@example.com\",\"password\":\"secret1\"}}");
        token = reply.replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String post(final String path, final String json) throws Exception {
        final Request.Builder b = new Request.Builder().url(base + path).post(RequestBody.create(json, JSON));
        if (token != null) {
            b.header("Authorization", "token " + token);
        }
        try (Response r = plain.newCall(b.build()).execute()) {
            assertTrue(path + " " + r.code(), r.isSuccessful());
            return r.body().string();
        }
    }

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

    private static Order order(final long tipCents) {
        // Green Machine, Large (+2.00): 9.99; two Citrus Sunrise at 6.99: 13.98. Subtotal 23.97.
        return new Order(new OrderConveyance(),
                Arrays.asList(new SimplifiedOrderItem(1001L, Collections.singletonList(new SimplifiedOrderOption(5012L, 1)), 1, null, null, null),
                        new SimplifiedOrderItem(1002L, Collections.<SimplifiedOrderOption>emptyList(), 2, null, null, null)),
                101L, null, null, new MonetaryValue(tipCents), null);
    }

    @Test
    public void placedOrderIsTippedSubmittedAndComesBackCompleted() throws Exception {
        post("v15/credit_cards", "{\"credit_card\":{\"number\":\"4111111111111111\",\"expiration_month\":\"12\",\"expiration_year\":\"2030\",\"cvv\":\"123\",\"postal_code\":\"62701\"}}");
        final OrderStatusRepository repository = new OrderStatusRepository(api());

        // Place the cart without a tip, read the viewable order and work out a 15% tip on it.
        final OrderStatus untipped = repository.api.placeOrder(order(0L)).blockingGet();
        final ViewableOrder review = repository.api.getViewableOrderByUrl(untipped.getOrderUrl()).blockingGet().body().getValue();
        assertEquals(2397L, review.getSubtotal().getAmount());
        assertEquals(192L, review.getTaxAmount().getAmount());
        final long tip = new TipCalculator(TipCalculatorTest.preferences()).calculateTipAmount(15L, review);
        assertEquals(388L, tip); // (2397 + 192) * 15% = 388.35, truncated

        // Place the tipped order and submit it to its completion URL.
        final OrderStatus placed = repository.api.placeOrder(order(tip)).blockingGet();
        final ViewableOrder viewable = repository.api.getViewableOrderByUrl(placed.getOrderUrl()).blockingGet().body().getValue();
        assertEquals(2977L, viewable.getTotalAmount().getAmount());
        final retrofit2.Response<OrderStatus> submitted = repository.api.submitOrderToUrl(viewable.getOrderCompletionUrl()).blockingGet();
        assertTrue(submitted.isSuccessful());
        assertTrue(submitted.body().getOrderUrl().contains("/v15/orders/"));

        final CompletedOrder completed = repository.api.getCompletedOrderByUrl(submitted.body().getOrderUrl()).blockingGet().body().getValue();
        assertEquals(placed.getUuid(), completed.getUuid());
        assertEquals(388L, completed.getTipAmount().getAmount());
        assertEquals(2977L, completed.getTotalAmount().getAmount());
        // A completed order can't be submitted twice.
        assertFalse(repository.api.submitOrderToUrl(viewable.getOrderCompletionUrl()).blockingGet().isSuccessful());
    }
}
