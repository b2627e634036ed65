/*
 * Starts an ApiServer for each test, registers a user and signs in over plain OkHttp. It then
 * builds LegacyOrderApi on a client that adds the user's token to every request and hands that API
 * to CompletedOrderUseCase through OrdersRepository. The test places an order by posting JSON
 * directly, then loads it back by the URL the reply names and checks the results the use case
 * emits.
 */
package app.orderstatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api.OrdersRepository;

import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LegacyOrderApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Loading a completed order by its URL (the completed-order screen's Url argument). */
public final class CompletedOrderFetchTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private ApiServer server;
    private String base;
    private CompletedOrderUseCase useCase;
    private OkHttpClient client;

    /**
     * Posts json with the application/json type and returns the reply body as text.
     */
    private static String post(OkHttpClient client, String url, String json) throws Exception {
        return client.newCall(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build())
                .execute().body().string();
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        // port() reports the port the server actually bound, since it was started with 0.
        base = "http://127.0.0.1:" + server.port() + "/";
        // This client has no auth interceptor, because registration and sign-in take place before
        // any token exists.
        OkHttpClient plain = new OkHttpClient();
        post(plain, base + "v15/users", "{\"user\":{\"email\":\"guest@example.com\",\"password\":\"secret1\"}}");
        // Reads access_token.token from the sign-in reply; a reply without it throws and fails
        // setUp.
        String token = JsonParser.parseString(post(plain, base + "v15/access_tokens",
                "{\"access_token\":{\"username\":\"guest@example.com\",\"password\":\"secret1\"}}"))
                .getAsJsonObject().getAsJsonObject("access_token").get("token").getAsString();
        // Each request gets a JSON Accept header, the API key header and the user's token, so the
        // order post and the use case's calls are made as this user.
        client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key")
                        .header("Authorization", "token " + token).build()))
                .build();
        // The converter uses the API's Gson setup, and the RxJava2 call adapter lets
        // LegacyOrderApi return Rx types.
        LegacyOrderApi api = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(LegacyOrderApi.class);
        useCase = new CompletedOrderUseCase(new OrdersRepository(api));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void placedOrderLoadsByItsUrl() throws Exception {
        // Two Citrus Sunrise at location 101; the reply names the order's own URL.
        String orderUrl = JsonParser.parseString(post(client, base + "v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 2}}]}}"))
                .getAsJsonObject().getAsJsonObject("order").get("order_url").getAsString();

        // toList waits for the stream to complete and collects every emission in order.
        List<CompletedOrderUseCase.CompletedOrderResult> results = useCase.fetchCompletedOrder(orderUrl).toList().blockingGet();
        assertEquals(2, results.size());
        // Loading is a single shared instance, so it is checked by identity and must come first.
        assertSame(CompletedOrderUseCase.CompletedOrderResult.Loading.instance, results.get(0));
        // The loaded order reports the location the order was placed at.
        assertEquals(101L, ((CompletedOrderUseCase.CompletedOrderResult.Success) results.get(1)).response.getLocationId());

        // For an unknown order id the stream must end normally with a Failure result, because
        // blockingLast would rethrow an error instead of returning it.
        assertTrue(useCase.fetchCompletedOrder(base + "v15/order_ahead/orders/no-such-order").blockingLast()
                instanceof CompletedOrderUseCase.CompletedOrderResult.Failure);
    }
}
