/*
 * Starts an ApiServer on a free port for each test and builds UserProfileRepository over a
 * Retrofit UserApi whose client always sends a JSON Accept header and, only when a token is given,
 * an Authorization header. signUp registers a user and pulls the access token out of the raw
 * reply. One test loads the signed-in user, changes the first name, saves it, and reloads to see
 * the change kept while the last name stays. The other builds the repository without a token and
 * expects loading to yield an Error result rather than a failed stream.
 */
package app.zalvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.UserApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Loads and edits the signed-in user's profile through UserProfileRepository against the stand-in
 * server (GET/PUT v15/users), and checks that a failed call comes back as an Error result.
 */
public final class UserProfileRepositoryTest {

    private static final MediaType JSON = MediaType.get("application/json");

    /**
     * One Gson, configured as the app's, serves both the Retrofit converter and the test's own
     * editing of the user, so the JSON tree uses the same field names the API reads.
     */
    private final Gson gson = ApiGsonBuilder.createGsonBuilder().create();

    private ApiServer server;

    private String base;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        // Set once the server port is known; repository and signUp both build URLs from it, so
        // they only work after setUp.
        base = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A null token leaves out the Authorization header, which is how the failure test gets a
     * refused call.
     */
    private UserProfileRepository repository(final String token) {
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    final Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
                    if (token != null) {
                        request.header("Authorization", "token " + token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        return new UserProfileRepository(new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UserApi.class));
    }

    /**
     * The sign-up reply is closed unread; only the token request's body matters, and the password
     * is the same fixed value in both requests.
     */
    private String signUp(final String email) throws Exception {
        final OkHttpClient plain = new OkHttpClient();
        plain.newCall(new Request.Builder().url(base + "v15/users").post(RequestBody.create(
                "{\"user\":{\"email\":\"" + email + "\",\"password\":\"secret12\",\"first_name\":\"Ann\",\"last_name\":\"Lee\"}}",
                JSON)).build()).execute().close();
        final String tokenJson = plain.newCall(new Request.Builder().url(base + "v15/access_tokens").post(RequestBody.create(
                "{\"access_token\":{\"username\":\"" + email + "\",\"password\":\"secret12\"}}",
                JSON)).build()).execute().body().string();
        // The greedy leading .* takes the last "token" with a lowercase hex value, so
        // {"token":"9f0a"} yields 9f0a; if nothing matches the full JSON comes back unchanged.
        return tokenJson.replaceAll("(?s).*\"token\"\\s*:\\s*\"([0-9a-f]+)\".*", "$1");
    }

    @Test
    public void loadsAndUpdatesTheSignedInUser() throws Exception {
        final UserProfileRepository repository = repository(signUp("profile@example.com"));

        final UserProfileRepository.UserProfileResult loaded = repository.loadUser().blockingGet();
        assertTrue(String.valueOf(loaded), loaded instanceof UserProfileRepository.UserProfileResult.Success);
        final User user = ((UserProfileRepository.UserProfileResult.Success) loaded).user;
        assertEquals("profile@example.com", user.getEmail());
        assertEquals("Ann", user.getFirstName());

        // The edit goes through the serialized tree: first_name is the JSON name of the field
        // under the app's Gson settings, and fromJson rebuilds a User with only that value
        // changed.
        final JsonObject edited = gson.toJsonTree(user).getAsJsonObject();
        edited.addProperty("first_name", "Annie");
        final UserProfileRepository.UserProfileResult updated =
                repository.updateUser(gson.fromJson(edited, User.class)).blockingGet();
        assertTrue(String.valueOf(updated), updated instanceof UserProfileRepository.UserProfileResult.Success);
        assertEquals("Annie", ((UserProfileRepository.UserProfileResult.Success) updated).user.getFirstName());

        // Reloading from the server confirms the update was stored, and the unchanged last name
        // shows the PUT did not wipe other fields.
        final UserProfileRepository.UserProfileResult reloaded = repository.loadUser().blockingGet();
        assertEquals("Annie", ((UserProfileRepository.UserProfileResult.Success) reloaded).user.getFirstName());
        assertEquals("Lee", ((UserProfileRepository.UserProfileResult.Success) reloaded).user.getLastName());
    }

    @Test
    public void aFailedLoadBecomesAnErrorResult() {
        // No access token: the server refuses the call, and the repository reports Error instead of
        // failing the stream.
        final UserProfileRepository.UserProfileResult result = repository(null).loadUser().blockingGet();
        assertTrue(String.valueOf(result), result instanceof UserProfileRepository.UserProfileResult.Error);
    }
}
