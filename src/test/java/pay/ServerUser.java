package pay;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.RetrofitBuilders;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.koin.core.context.GlobalContext;

import app.database.DatabaseProvider;

/**
 * A user signed up and signed in on the in-process stand-in API server (v15/users, then
 * v15/access_tokens), for setting up and reading the server's state the way the app's requests
 * would: requests carry the API key and, as this user, the access token. Also the set-up the
 * screen tests share around it: the server started with the app's base URLs pointed at it, a user
 * signed in there as the app stores a sign-in, and the tear-down.
 */
public final class ServerUser {

    static final MediaType JSON = MediaType.parse("application/json");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final String baseUrl;
    public final String token;
    public final long userId;

    private ServerUser(final String baseUrl, final String token, final long userId) {
        this.baseUrl = baseUrl;
        this.token = token;
        this.userId = userId;
    }

    /** Signs up Ann Lee with this email (password "secret12") and signs her in. */
    public static ServerUser signUp(final String baseUrl, final String email) throws IOException {
        request(baseUrl, "POST", "v15/users", "{\"user\": {\"email\": \"" + email + "\", \"password\": \"secret12\","
                + " \"first_name\": \"Ann\", \"last_name\": \"Lee\"}}", null);
        final JsonObject accessToken = JsonParser.parseString(request(baseUrl, "POST", "v15/access_tokens",
                "{\"access_token\": {\"username\": \"" + email + "\", \"password\": \"secret12\"}}", null))
                .getAsJsonObject().getAsJsonObject("access_token");
        return new ServerUser(baseUrl, accessToken.get("token").getAsString(), accessToken.get("user_id").getAsLong());
    }

    /** Signs in a user who already signed up (password "secret12"), as v15/access_tokens answers. */
    public static ServerUser logIn(final String baseUrl, final String email) throws IOException {
        final JsonObject accessToken = JsonParser.parseString(request(baseUrl, "POST", "v15/access_tokens",
                "{\"access_token\": {\"username\": \"" + email + "\", \"password\": \"secret12\"}}", null))
                .getAsJsonObject().getAsJsonObject("access_token");
        return new ServerUser(baseUrl, accessToken.get("token").getAsString(), accessToken.get("user_id").getAsLong());
    }

    /** A completed order of these juices (id 1002, $6.99 each) with a card: one loyalty point per cent spent. */
    public String completeOrder(final int juices) throws IOException {
        addCard("4111111111111111");
        final String placed = send("POST", "v15/order_ahead/orders",
                "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": " + juices + "}}]}}");
        final String uuid = JsonParser.parseString(placed).getAsJsonObject().getAsJsonObject("order").get("uuid").getAsString();
        return send("POST", "v15/order_ahead/orders/" + uuid + "/complete", "{}");
    }

    /**
     * Starts the stand-in server on a free port and points the app's requests at it (the base URL
     * of RequestExecutor and of EnvironmentApiService).
     */
    public static ApiServer startServer() {
        final ApiServer server = ApiServer.start(0);
        // calls an earlier test left on the app's shared client (to a server now stopped) don't hold up this one's
        RequestExecutor.getClient().dispatcher().cancelAll();
        RequestExecutor.getClient().connectionPool().evictAll();
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
        return server;
    }

    /**
     * Signs this email up on the server the app points at (startServer) and stores the sign-in
     * where the app reads it: the access token and user id in the app database's access token row.
     */
    public static ServerUser signIn(final String email) throws IOException {
        final ServerUser user = signUp(RequestExecutor.cachedBaseUrl, email);
        DatabaseProvider.requireDatabase().getBasketStore().insert(null, user.token, null, user.userId);
        return user;
    }

    /** Undoes startServer after a test: stops the application's Koin and the server, clears the base URLs. */
    public static void stopServer(final ApiServer server) {
        GlobalContext.INSTANCE.stopKoin();
        if (server != null) {
            server.stop();
        }
        RequestExecutor.cachedBaseUrl = null;
        EnvironmentApiService.cachedBaseUrl = null;
    }

    /** One of the app's Retrofit API services (RetrofitBuilders' set-up) on this server, signed as this user. */
    public <T> T api(final Class<T> type) {
        final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request()
                .newBuilder().header("Authorization", "token " + token).build())).build();
        return RetrofitBuilders.createRetrofitBuilder().baseUrl(baseUrl).client(client).build().create(type);
    }

    /** A request as this user. */
    public String send(final String method, final String path, final String json) throws IOException {
        return request(baseUrl, method, path, json, token);
    }

    /** The user's payment token as the server hands it out (v15/payment_token's payment_token). */
    public JsonObject paymentToken() throws IOException {
        return JsonParser.parseString(send("GET", "v15/payment_token", null)).getAsJsonObject().getAsJsonObject("payment_token");
    }

    /** Adds a card as the add-card request does. */
    public String addCard(final String number) throws IOException {
        return send("POST", "v15/credit_cards", "{\"credit_card\": {\"number\": \"" + number + "\","
                + " \"expiration_month\": \"12\", \"expiration_year\": \"2030\", \"cvv\": \"123\"}}");
    }

    /** A request with the API key, signed with the token when there is one; fails on an error answer. */
    public static String request(final String baseUrl, final String method, final String path, final String json,
            final String auth) throws IOException {
        final Request.Builder builder = new Request.Builder().url(baseUrl + path)
                .header("Accept", "application/json").header("X-LevelUp-API-Key", "stub-api-key");
        if (auth != null) {
            builder.header("Authorization", "token " + auth);
        }
        builder.method(method, json == null ? null : RequestBody.create(JSON, json));
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            final String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException(response.code() + " " + text);
            }
            return text;
        }
    }
}
