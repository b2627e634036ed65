/*
 * Uses plain OkHttp calls to create a user on a local ApiServer and sign in for a token. It then
 * writes the "favorite_locations" custom attribute with PUT v15/users. FavoriteLocationsLoader
 * turns the user fetched by GET v15/users into a list of ids. Requests sent before the token is
 * set carry no Authorization header; later ones all do.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.core.net.api.UserApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import app.zalvevel.UserProfileRepository;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Favourite locations are kept in the user's "favorite_locations" custom attribute (comma
 * separated ids, in the user's order); FavoriteLocationsLoader reads them back from the user the
 * stand-in server returns, dropping what isn't an id.
 */
public final class FavoriteLocationsLoaderTest {

    private static final MediaType JSON = MediaType.parse("application/json");
    private ApiServer server;
    private final OkHttpClient client = new OkHttpClient();
    private String token;

    /**
     * A null json means no request body, as GETs need. The path is joined to the server's actual
     * port.
     */
    private String send(final String method, final String path, final String json) throws IOException {
        final Request.Builder builder = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/" + path)
                .header("Accept", "application/json");
        if (token != null) {
            // The header takes the form "token <value>" and is added only once setUp has stored a
            // token.
            builder.header("Authorization", "token " + token);
        }
        builder.method(method, json == null ? null : RequestBody.create(JSON, json));
        try (Response response = client.newCall(builder.build()).execute()) {
            // try-with-resources closes the response. The body string is returned whatever the
            // status.
            return response.body().string();
        }
    }

    @Before
    public void setUp() throws IOException {
        server = ApiServer.start(0);
        // The token is still null at this point, so sign-up goes out without authorization.
        send("POST", "v15/users", "{\"user\": {\"email\": \"fav@example.com\", \"password\": \"secret12\","
                + " \"first_name\": \"Ann\", \"last_name\": \"Lee\"}}");
        // The token string is read from access_token.token in the sign-in response.
        token = JsonParser.parseString(send("POST", "v15/access_tokens",
                "{\"access_token\": {\"username\": \"fav@example.com\", \"password\": \"secret12\"}}"))
                .getAsJsonObject().getAsJsonObject("access_token").get("token").getAsString();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private User user() throws IOException {
        return new UserJsonFactory().from(send("GET", "v15/users", null));
    }

    @Test
    public void favouritesComeBackInTheUsersOrder() throws IOException {
        // A Retrofit UserApi pointed at the same server backs the repository. Favourites are
        // computed from whatever User is passed in.
        final FavoriteLocationsLoader loader = new FavoriteLocationsLoader(new UserProfileRepository(new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/")
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(UserApi.class)));
        // No attribute yet: no favourites.
        assertTrue(loader.getFavoriteLocationIds(user()).isEmpty());
        // A null user gives an empty list, not an exception.
        assertTrue(loader.getFavoriteLocationIds(null).isEmpty());

        // "103,101,x,,102" splits into 103, 101, x, an empty piece and 102. The non-numeric x and
        // the empty piece are dropped, and the order is kept, which gives [103, 101, 102].
        send("PUT", "v15/users", "{\"user\": {\"custom_attributes\": {\"favorite_locations\": \"103,101,x,,102\"}}}");
        assertEquals(Arrays.asList(103L, 101L, 102L), loader.getFavoriteLocationIds(user()));

        send("PUT", "v15/users", "{\"user\": {\"custom_attributes\": {\"favorite_locations\": \"\"}}}");
        // An empty attribute string yields an empty list rather than one blank entry.
        assertEquals(Collections.emptyList(), loader.getFavoriteLocationIds(user()));
    }
}
