/*
 * Builds the whole transaction-history path against a local ApiServer. Raw OkHttp calls register a
 * user, take an access token, add a card, place an order and complete it. A Retrofit
 * LegacyOrderApi on the same authorized client then feeds OrdersRepository, OrdersPager and the
 * view model, whose state must show exactly that order. The row's title and amount are checked
 * against what the server returns for the location and the order, not against fixed values.
 */
package transactionhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.api.OrdersRepository;
import app.checkout2.OrdersPager;
import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;
import app.orders.OrdersViewStateMapper;

import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.LegacyOrderApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;

import config.ResourcesConfigurationStorage;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import ordersview.OrdersViewState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import transactionhistory2.TransactionHistoryItem;

/** The transaction history lists the signed-in user's completed orders from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public final class TransactionHistoryViewModelTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Posts json to url and returns the body. A non-2xx answer fails the test with the code and
     * body in the message. The try-with-resources block closes the response.
     */
    private static String post(OkHttpClient client, String url, String json) throws Exception {
        try (okhttp3.Response response = client.newCall(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build()).execute()) {
            String body = response.body().string();
            assertTrue(response.code() + " " + body, response.isSuccessful());
            return body;
        }
    }

    @Test
    public void listsTheUsersCompletedOrders() throws Exception {
        // Port 0 lets the server take a free port, which port() reads back for the base URL.
        server = ApiServer.start(0);
        String base = "http://127.0.0.1:" + server.port() + "/";
        OkHttpClient plain = new OkHttpClient();
        // User creation and the token request use a client without extra headers, because the
        // token is only known after these calls.
        post(plain, base + "v15/users", "{\"user\":{\"email\":\"guest@example.com\",\"password\":\"secret1\"}}");
        String token = JsonParser.parseString(post(plain, base + "v15/access_tokens",
                "{\"access_token\":{\"username\":\"guest@example.com\",\"password\":\"secret1\"}}"))
                .getAsJsonObject().getAsJsonObject("access_token").get("token").getAsString();
        // The interceptor adds the JSON Accept header, the API key and the user's token to every
        // later request, including the ones the Retrofit API built below sends through this
        // client.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json").header("X-LevelUp-API-Key", "stub-api-key")
                .header("Authorization", "token " + token).build())).build();
        post(client, base + "v15/credit_cards", "{\"credit_card\":{\"number\":\"4111111111111111\",\"expiration_month\":\"12\","
                + "\"expiration_year\":\"2030\",\"cvv\":\"123\",\"postal_code\":\"62701\"}}");
        String orderUrl = JsonParser.parseString(post(client, base + "v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 2}}]}}"))
                .getAsJsonObject().getAsJsonObject("order").get("order_url").getAsString();
        // The uuid is the last path segment of order_url: ".../orders/abc" gives "abc". It is
        // compared with the row and used to fetch the order.
        String uuid = orderUrl.substring(orderUrl.lastIndexOf('/') + 1);
        // The history lists completed orders, so the order is completed through its own URL plus
        // /complete before the view model exists.
        post(client, orderUrl + "/complete", "{}");

        // The Gson converter is built from the app's ApiGsonBuilder and wrapped by
        // UnwrappingConverterFactory. The RxJava2 adapter lets the interface return Rx types.
        LegacyOrderApi api = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(LegacyOrderApi.class);
        ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(RuntimeEnvironment.getApplication());
        TransactionHistoryViewModel viewModel = new TransactionHistoryViewModel(new OrdersPager(new OrdersRepository(api)),
                new OrdersViewStateMapper(new HomeFeatureFlags(storage, new FlowConfiguration(storage))));
        // No load call is made, so building the view model starts the load. Idling the main looper
        // delivers what was posted there before viewState is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        OrdersViewState state = viewModel.viewState.getValue();
        assertTrue(state.toString(), state.isListVisible);
        assertFalse(state.isLoading);
        assertEquals(1, state.items.size());
        TransactionHistoryItem row = (TransactionHistoryItem) state.items.get(0);
        assertEquals(uuid, row.uuid);
        // The row names the order's location and shows what the server charged.
        String location = JsonParser.parseString(client.newCall(new Request.Builder().url(base + "v15/locations/101").build())
                .execute().body().string()).getAsJsonObject().getAsJsonObject("location").get("name").getAsString();
        assertEquals(location, row.title.getText());
        // The server's total_amount and the row's monetary amount must be in the same units for
        // this equality to hold.
        long total = JsonParser.parseString(client.newCall(new Request.Builder().url(base + "v15/orders/" + uuid).build())
                .execute().body().string()).getAsJsonObject().getAsJsonObject("order").get("total_amount").getAsLong();
        assertEquals(total, row.amount.getMonetaryValue().getAmount());
    }
}
