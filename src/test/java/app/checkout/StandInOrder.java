/*
 * Helper for order-ahead tests that starts its own ApiServer, registers and signs in a user,
 * stores a card, and builds a Retrofit IxleTraApi client with the app's Gson setup. Raw JSON calls
 * go through post, which adds the saved token once it is set. Typed calls go through api, whose
 * interceptor adds the same token to every request. The order factories build a fixed cart, and
 * place and complete chain the place, submit and read-back calls, blocking on each one. Callers
 * must call stop to shut the server down.
 */
package app.checkout;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A signed-in user with a card on the in-process stand-in server, and the app's order-ahead API
 * (IxleTraApi with the app's Gson setup) to place, submit and read orders from the seeded menu.
 */
public final class StandInOrder {

    /**
     * Media type for every raw request body sent by post.
     */
    private static final MediaType JSON = MediaType.get("application/json");

    public final ApiServer server;

    public final String base;

    public final IxleTraApi api;

    /**
     * Client without interceptors, used only by post. The Authorization header is added per call
     * there, and only once token is set.
     */
    private final OkHttpClient plain = new OkHttpClient();

    /**
     * Null while the user is created and signed in, so those first two posts go out without
     * Authorization. It is set from the access-token reply before the card is stored.
     */
    private String token;

    public StandInOrder(final String email) throws IOException {
        // Port 0 lets the server pick a free port, which port() reports back for building base.
        server = ApiServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        post("v15/users", "{\"user\":{\"email\":\"" + email + "\",\"password\":\"secret1\",\"terms_accepted\":true}}");
        final String reply = post("v15/access_tokens", "{\"access_token\":{\"username\":\"" + email + "\",\"password\":\"secret1\"}}");
        // The greedy leading .* makes the regex capture the last "token" string value in the
        // reply. If nothing matches, replaceAll returns the reply unchanged and the whole body
        // becomes the token.
        token = reply.replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        post("v15/credit_cards", "{\"credit_card\":{\"number\":\"4111111111111111\",\"expiration_month\":\"12\",\"expiration_year\":\"2030\",\"cvv\":\"123\",\"postal_code\":\"62701\"}}");
        // The lambda reads the token field at each request, so every typed call carries the token
        // obtained above.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("Authorization", "token " + token).build()))
                .build();
        // The app's Gson converter is wrapped in UnwrappingConverterFactory, and the RxJava2
        // adapter returns the reactive types that place and complete block on.
        api = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(new UnwrappingConverterFactory(
                        GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(IxleTraApi.class);
    }

    /**
     * Returns the response body for a 2xx status; any other status throws IOException with the
     * path, code and body. try-with-resources closes the response either way.
     */
    public String post(final String path, final String json) throws IOException {
        final Request.Builder b = new Request.Builder().url(base + path).post(RequestBody.create(json, JSON));
        if (token != null) {
            b.header("Authorization", "token " + token);
        }
        try (Response r = plain.newCall(b.build()).execute()) {
            // The body is read before the status check so that a failure message can include it.
            final String body = r.body().string();
            if (!r.isSuccessful()) {
                throw new IOException(path + " " + r.code() + " " + body);
            }
            return body;
        }
    }

    /** Green Machine, Large (+2.00): 9.99; two Citrus Sunrise at 6.99: 13.98. Subtotal 23.97, tax 1.92. */
    public static Order order(final long tipCents) {
        // Passing a null promo code places the cart without a promotion.
        return order(tipCents, null);
    }

    /** The same cart with a promo code (null for none). */
    public static Order order(final long tipCents, final String promoCode) {
        // Item 1001 with option 5012 once and item 1002 twice, at location 101. The tip is wrapped
        // in a MonetaryValue of the given cents.
        return new Order(new OrderConveyance(),
                Arrays.asList(new SimplifiedOrderItem(1001L, Collections.singletonList(new SimplifiedOrderOption(5012L, 1)), 1, null, null, null),
                        new SimplifiedOrderItem(1002L, Collections.<SimplifiedOrderOption>emptyList(), 2, null, null, null)),
                101L, promoCode, null, new MonetaryValue(tipCents), null);
    }

    /** Places the order and reads back its viewable (priced, not yet submitted) form. */
    public ViewableOrder place(final long tipCents) {
        return place(order(tipCents));
    }

    public ViewableOrder place(final Order order) {
        // Placing returns only an OrderStatus, so its order URL is fetched to get the priced
        // viewable order.
        final OrderStatus placed = api.placeOrder(order).blockingGet();
        return api.getViewableOrderByUrl(placed.getOrderUrl()).blockingGet().body().getValue();
    }

    /** Places, submits and reads back the completed order. */
    public CompletedOrder complete(final long tipCents) {
        final ViewableOrder viewable = place(tipCents);
        // Submission goes to the viewable order's completion URL, and the returned status supplies
        // the URL of the completed order.
        final OrderStatus submitted = api.submitOrderToUrl(viewable.getOrderCompletionUrl()).blockingGet().body();
        return api.getCompletedOrderByUrl(submitted.getOrderUrl()).blockingGet().body().getValue();
    }

    public void stop() {
        server.stop();
    }
}
