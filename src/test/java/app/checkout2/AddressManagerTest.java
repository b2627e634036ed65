/*
 * Drives AddressManager's transformer against a fresh local ApiServer for each test. setUp creates
 * and signs in a user over raw HTTP, then wraps a Retrofit UserAddressApi with a token-adding
 * interceptor in an ApiHolder. Each action is pushed through the transformer as a one-element
 * Observable, and every result is collected into a list, so a test sees the whole sequence. One
 * test creates, edits and deletes an address, and another deletes an id that was never created.
 */
package app.checkout2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.zalvevel.AccessTokenRepository;
import app.zalvevel.ApiHolder;

import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.UserAddressApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates, edits and deletes a delivery address through AddressManager's action transformer against the
 * stand-in server (v15/user_addresses): each action gives Loading, then the server's outcome.
 */
public final class AddressManagerTest {

    private static final MediaType JSON = MediaType.get("application/json");

    private ApiServer server;
    private AddressManager manager;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        final String base = "http://127.0.0.1:" + server.port() + "/";
        final OkHttpClient plain = new OkHttpClient();
        // The sign-up response is closed without its status being checked. A failure would surface
        // at the token step or in the address calls.
        plain.newCall(new Request.Builder().url(base + "v15/users").post(RequestBody.create(
                "{\"user\":{\"email\":\"am@example.com\",\"password\":\"secret12\",\"first_name\":\"A\",\"last_name\":\"M\"}}",
                JSON)).build()).execute().close();
        final String tokenJson = plain.newCall(new Request.Builder().url(base + "v15/access_tokens").post(RequestBody.create(
                "{\"access_token\":{\"username\":\"am@example.com\",\"password\":\"secret12\"}}",
                JSON)).build()).execute().body().string();
        // Captures a hex-digit token value after the last "token" key. If nothing matches, the
        // whole reply is kept as the token.
        final String token = tokenJson.replaceAll("(?s).*\"token\"\\s*:\\s*\"([0-9a-f]+)\".*", "$1");
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("Authorization", "token " + token).build()))
                .build();
        // The converter here is plain Gson from the app's builder, with no unwrapping factory
        // around it.
        final ApiHolder holder = new ApiHolder(new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UserAddressApi.class));
        // Create, Update and Delete don't consult the session (only Fetch does), so its token store stays unset.
        manager = new AddressManager(holder, new LoginStateProvider(new AccessTokenRepository(null, null)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * toList waits for the transformed stream to complete, so run blocks until the action finishes
     * and returns Loading and the outcome in order. A stream error would be thrown by blockingGet
     * instead.
     */
    private List<AddressManager.Result> run(final AddressManager.Action action) {
        return Observable.just(action).compose(manager.transformer()).toList().blockingGet();
    }

    @Test
    public void createEditAndDeleteAnAddress() {
        final List<AddressManager.Result> created = run(new AddressManager.Action.Create(
                new AddressForm("Springfield", "Home", "", "Ring twice", "IL", "12 Elm St", "Apt 2", "62701")));
        assertEquals(2, created.size());
        assertSame(AddressManager.Result.Loading.INSTANCE, created.get(0));
        final UserAddress address = ((AddressManager.Result.Created) created.get(1)).address;
        // The server assigns the new address a positive id, which the update and delete below rely
        // on.
        assertTrue(address.getId() > 0);
        assertEquals("12 Elm St", address.getStreetAddress());
        // A new address is always a delivery address.
        assertEquals(UserAddress.AddressType.DELIVERY, address.getAddressType());

        // Update receives the original address along with the new form, and the result must keep
        // the original id.
        final List<AddressManager.Result> updated = run(new AddressManager.Action.Update(address,
                new AddressForm("Springfield", "Home", "", "Leave at door", "IL", "14 Elm St", "Apt 2", "62701")));
        assertSame(AddressManager.Result.Loading.INSTANCE, updated.get(0));
        final UserAddress edited = ((AddressManager.Result.Updated) updated.get(1)).address;
        assertEquals(address.getId(), edited.getId());
        assertEquals("14 Elm St", edited.getStreetAddress());
        assertEquals("Leave at door", edited.getDeliveryInstructions());

        // Deletes the address by the id returned when it was created.
        final List<AddressManager.Result> deleted = run(new AddressManager.Action.Delete(address.getId()));
        assertEquals(2, deleted.size());
        // Only the outcome is checked here; index 0 is the Loading result, as in the other
        // actions.
        assertSame(AddressManager.Result.Deleted.INSTANCE, deleted.get(1));
    }

    @Test
    public void aFailedDeleteEndsInAnError() {
        // No address with id 987654 was created. Because run returned a list, the failure arrived
        // as an Error value rather than a stream error.
        final List<AddressManager.Result> results = run(new AddressManager.Action.Delete(987654L));
        assertEquals(2, results.size());
        assertSame(AddressManager.Result.Loading.INSTANCE, results.get(0));
        assertTrue(results.get(1) instanceof AddressManager.Result.Error);
    }
}
