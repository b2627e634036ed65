/*
 * Starts an ApiServer on a free port, signs a user up and takes an access token over plain OkHttp,
 * then builds a Retrofit UserAddressApi whose client adds a JSON Accept header and that token to
 * every request, held in an ApiHolder. The single test creates a home address, edits its street
 * and delivery instructions, lists the user's addresses, then deletes the address and expects an
 * empty list. Every step after creation reuses the id the server assigned on create.
 */
package app.zalvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.UserAddressApi;
import com.meldelia.levelup.core.net.api.UserAddressPostBody;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Adds, edits and deletes a delivery address through the app's address API holder against the
 * stand-in server (v15/user_addresses).
 */
public final class UserAddressesTest {

    /**
     * Media type for the hand-written JSON bodies of the sign-up and token requests.
     */
    private static final MediaType JSON = MediaType.get("application/json");

    private ApiServer server;
    private ApiHolder holder;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server choose a free port, read back through port() to build the base
        // URL.
        server = ApiServer.start(0);
        final String base = "http://127.0.0.1:" + server.port() + "/";
        final OkHttpClient plain = new OkHttpClient();
        // A signed-in user: sign up, then an access token.
        plain.newCall(new Request.Builder().url(base + "v15/users").post(RequestBody.create(
                "{\"user\":{\"email\":\"addr@example.com\",\"password\":\"secret12\",\"first_name\":\"A\",\"last_name\":\"B\"}}",
                JSON)).build()).execute().close();
        // Sign-up must come first: the token request authenticates with the same email and
        // password, and its raw reply body is kept for the token.
        final String tokenJson = plain.newCall(new Request.Builder().url(base + "v15/access_tokens").post(RequestBody.create(
                "{\"access_token\":{\"username\":\"addr@example.com\",\"password\":\"secret12\"}}",
                JSON)).build()).execute().body().string();
        // The leading greedy .* makes the regex take the last "token" whose value is lowercase
        // hex, for example {"access_token":{"token":"ab12"}} gives ab12; with no match the whole
        // JSON is left unchanged.
        final String token = tokenJson.replaceAll("(?s).*\"token\"\\s*:\\s*\"([0-9a-f]+)\".*", "$1");
        // The interceptor rewrites every request, so each address call is made as the user signed
        // up above.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("Authorization", "token " + token).build()))
                .build();
        // The app's Gson settings map field names as the app does, and the RxJava 2 adapter makes
        // the API methods return Single and Completable values the test blocks on.
        holder = new ApiHolder(new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UserAddressApi.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addEditAndDeleteAnAddress() {
        final UserAddress created = holder.api.createUserAddress(new UserAddressPostBody(UserAddress.AddressType.HOME,
                "Apt 2", "Springfield", "Home", null, "Ring twice", "62701", "IL", "12 Elm St")).blockingGet();
        // A positive id shows the server assigned one; the edit, list and delete below all address
        // the address by it.
        assertTrue(created.getId() > 0);
        assertEquals("12 Elm St", created.getStreetAddress());
        assertEquals(UserAddress.AddressType.HOME, created.getAddressType());

        // copy takes every property in order; only delivery instructions and street address
        // change, so the locality check below shows untouched fields are kept.
        final UserAddress edited = holder.api.updateUserAddress(created.getId(), created.copy(created.getAddressType(),
                created.getExtendedAddress(), created.getId(), created.getLatitude(), created.getLocality(),
                created.getLongitude(), created.getNickname(), created.getBusinessInformation(), "Leave at door",
                created.getPostalCode(), created.getRegion(), "14 Elm St")).blockingGet();
        assertEquals(created.getId(), edited.getId());
        assertEquals("14 Elm St", edited.getStreetAddress());
        assertEquals("Leave at door", edited.getDeliveryInstructions());
        assertEquals("Springfield", edited.getLocality());

        List<UserAddress> all = holder.api.getUserAddresses().blockingGet();
        // Exactly one entry means the update changed the address in place rather than adding a
        // second one.
        assertEquals(1, all.size());
        assertEquals("14 Elm St", all.get(0).getStreetAddress());

        holder.api.deleteUserAddress(created.getId()).blockingAwait();
        all = holder.api.getUserAddresses().blockingGet();
        assertTrue(all.isEmpty());
    }
}
