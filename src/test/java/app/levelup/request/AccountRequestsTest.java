/*
 * Sends account requests from start to finish to an ApiServer that runs on a local port. setUp
 * points the static RequestExecutor base URL at that server. Each test builds its requests the way
 * the app's screens do, executes them synchronously, wraps the raw result in ApiResponse, and
 * parses bodies with the JSON factories. Within a test the order matters: an account is signed up
 * first, then sign-in yields the AccessToken that FixedTokenSource hands to authenticated
 * requests. A fresh server per test means every test starts with no accounts.
 */
package app.levelup.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.Registration;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.factory.json.AccessTokenJsonFactory;
import com.meldelia.levelup.core.model.factory.json.RegistrationJsonFactory;
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.api2.AccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.ErrorResponse;
import app.api2.ErrorType;
import app.api2.HttpMethod;

/**
 * The account requests against the stand-in API server: registration lookup, sign-up
 * (POST v14/users signed by {@link ApiKeyProvider}), sign-in through {@link LoginRequestFactory}
 * (right and wrong password) and the profile update through {@link UserUpdateBuilder}
 * (PUT v15/users), plus the body rules of {@link UserUpdateBuilder}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class AccountRequestsTest {

    /**
     * These credentials are shared by every test; each test signs the email up again because its
     * server starts empty.
     */
    private static final String EMAIL = "ada@example.com";
    private static final String PASSWORD = "secret-123";

    private ApiServer server;
    private Context context;

    @Before
    public void setUp() {
        // Port 0 lets the server take any free port, and port() reports the one it got.
        server = ApiServer.start(0);
        // Every RequestExecutor call in this test now goes to the local server. tearDown resets
        // the base URL to null so later tests do not reach a stopped server.
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        RequestExecutor.cachedBaseUrl = null;
    }

    @Test
    public void registrationLookupThenSignUp() throws Exception {
        // Before sign-up the lookup (as AbstractRegistrationFragment sends it) finds no account.
        final ApiResponse unknown = execute(registrationLookup(EMAIL));
        // With no account yet, the lookup returns ERROR_NOT_FOUND; an OK status is only expected
        // after sign-up.
        assertEquals(ErrorType.ERROR_NOT_FOUND, unknown.status);

        final ApiResponse signUp = execute(signUp(EMAIL, PASSWORD, "Ada", "Lovelace"));
        // The response body is the assertion message, so a failed sign-up shows the server's error
        // text.
        assertEquals(signUp.body, ErrorType.OK, signUp.status);
        final User user = new UserJsonFactory().from(new JSONObject(signUp.body));
        assertEquals(EMAIL, user.getEmail());
        assertEquals("Ada", user.getFirstName());
        assertEquals("Lovelace", user.getLastName());
        assertNotNull(user.getId());

        final ApiResponse known = execute(registrationLookup(EMAIL));
        assertEquals(ErrorType.OK, known.status);
        final Registration registration =
                new RegistrationJsonFactory().from(new JSONObject(known.body));
        assertTrue(registration.getAppName(), registration.getAppName().contains("Juice Bar"));

        // The same email can't sign up twice.
        final ApiResponse again = execute(signUp(EMAIL, PASSWORD, "Ada", "Lovelace"));
        // A repeated sign-up fails with the unprocessable-entity status, and its first error names
        // the "email" property.
        assertEquals(ErrorType.ERROR_UNPROCESSABLE_ENTITY, again.status);
        assertEquals("email", again.errors.get(0).getProperty());
    }

    @Test
    public void signInGivesTokenAndUserId() throws Exception {
        final User user = new UserJsonFactory().from(
                new JSONObject(execute(signUp(EMAIL, PASSWORD, "Ada", "Lovelace")).body));

        final AbstractRequest login =
                new LoginRequestFactory(context).loginWithPassword(EMAIL, PASSWORD);
        // The body is read before the request is sent. The credentials sit inside an
        // "access_token" object together with the key that ApiKeyProvider returns in this build.
        final String body = login.getBody(context);
        final JSONObject accessToken = new JSONObject(body).getJSONObject("access_token");
        assertEquals(EMAIL, accessToken.getString("username"));
        assertEquals("stub-api-key", accessToken.getString("api_key"));

        final ApiResponse response = execute(login);
        assertEquals(response.body, ErrorType.OK, response.status);
        // Parsed the way AbstractLoginSubmitCallback.parseResponse reads it before storing it.
        final AccessToken token = new AccessTokenJsonFactory().from(new JSONObject(response.body));
        assertFalse(token.getAccessToken().isEmpty());
        // The user id in the token must equal the id returned by sign-up; this links the token to
        // that account.
        assertEquals(user.getId(), token.getUserId());

        // The token opens the signed-in user's endpoints.
        final ApiResponse me = execute(new ApiRequest(context, HttpMethod.GET, "v15", "users",
                null, null, new FixedTokenSource(token)));
        // A GET of v15/users with the token source and no params or body returns the signed-in
        // user.
        assertEquals(ErrorType.OK, me.status);
        assertEquals(EMAIL, new UserJsonFactory().from(new JSONObject(me.body)).getEmail());
    }

    @Test
    public void wrongPasswordIsRefusedWithItsMessage() throws Exception {
        execute(signUp(EMAIL, PASSWORD, "Ada", "Lovelace"));

        final ApiResponse response = execute(
                new LoginRequestFactory(context).loginWithPassword(EMAIL, "wrong-password"));

        // A wrong password gives the same unprocessable-entity status as a duplicate email; the
        // error message tells the two apart.
        assertEquals(ErrorType.ERROR_UNPROCESSABLE_ENTITY, response.status);
        assertFalse(response.isSuccessful());
        assertEquals("Email or password is incorrect.", response.errors.get(0).getMessage());
    }

    @Test
    public void profileUpdateIsSaved() throws Exception {
        execute(signUp(EMAIL, PASSWORD, "Ada", "Lovelace"));
        final AccessToken token = new AccessTokenJsonFactory().from(new JSONObject(execute(
                new LoginRequestFactory(context).loginWithPassword(EMAIL, PASSWORD)).body));

        // As AbstractUserInfoFragment.createUpdateRequest fills it.
        final UserUpdateBuilder builder = new UserUpdateBuilder(context, new FixedTokenSource(token));
        // putIfNotNull adds only these two fields. last_name is never sent, so the check below
        // shows that the server keeps fields that are left out.
        builder.putIfNotNull("first_name", "Augusta");
        builder.putIfNotNull("born_at", "1990-04-07");
        // An explicit null here clears the gender, as the assertNull below confirms.
        builder.putAttribute("gender", null);
        builder.putAttribute("custom_gender", "Countess");
        builder.setPhone("6175550100");
        builder.putCustomAttribute("favorite_drink", "Green");

        // build() produces a PUT to v15/users that carries the token source given to the builder.
        final ApiResponse response = execute(builder.build());
        assertEquals(response.body, ErrorType.OK, response.status);
        final User user = new UserJsonFactory().from(new JSONObject(response.body));
        assertEquals("Augusta", user.getFirstName());
        assertEquals("Lovelace", user.getLastName());
        assertEquals("1990-04-07", user.getBornAt());
        assertNull(user.getGender());
        assertEquals("Countess", user.getCustomGender());
        assertEquals("6175550100", user.getPhone());
        assertEquals("Green", user.getCustomAttributes().get("favorite_drink"));

        // Without a token the update is refused.
        final UserUpdateBuilder anonymous = new UserUpdateBuilder(context, null);
        anonymous.putIfNotNull("first_name", "Nobody");
        // The same kind of request with a null token source comes back as LOGIN_REQUIRED.
        assertEquals(ErrorType.LOGIN_REQUIRED, execute(anonymous.build()).status);
    }

    @Test
    public void updateBodyRules() throws Exception {
        // A null token source is enough here, because this request is only built and its body
        // read; it is never executed.
        final UserUpdateBuilder builder = new UserUpdateBuilder(context, null);
        builder.putIfNotNull("first_name", null);
        builder.putAttribute("gender", null);
        builder.setPhone(null);
        final AbstractRequest request = builder.build();
        assertEquals(HttpMethod.PUT, request.method);
        final JSONObject user = new JSONObject(request.getBody(context)).getJSONObject("user");
        // putIfNotNull and setPhone leave a null out; putAttribute sends an explicit null.
        assertFalse(user.has("first_name"));
        assertFalse(user.has("phone"));
        assertTrue(user.isNull("gender"));
        // No custom attributes: no empty custom_attributes object.
        assertFalse(user.has("custom_attributes"));

        // The builder keeps its state between build() calls, so a second build contains the
        // earlier fields plus the new custom attribute.
        builder.putCustomAttribute("a", "1");
        final JSONObject withAttributes =
                new JSONObject(builder.build().getBody(context)).getJSONObject("user");
        assertEquals("1", withAttributes.getJSONObject("custom_attributes").getString("a"));
    }

    /**
     * The registration lookup as AbstractRegistrationFragment.submitRegistration builds it.
     */
    private ApiRequest registrationLookup(final String email) {
        // The key and the email go into the params map of this GET to v15/registration; the
        // request has no body.
        final Map<String, String> params = new HashMap<>();
        params.put("api_key", ApiKeyProvider.getApiKey(context));
        params.put("email", email);
        return new ApiRequest(context, HttpMethod.GET, "v15", "registration", params, null);
    }

    /**
     * The sign-up request as AbstractSignUpFragment.submit builds it.
     */
    private ApiRequest signUp(final String email, final String password, final String firstName,
            final String lastName) throws Exception {
        final JSONObject json = new JSONObject();
        final JSONObject userJson = new JSONObject();
        // api_key sits at the top level next to "user", not inside it.
        json.put("api_key", ApiKeyProvider.getApiKey(context));
        userJson.put("email", email);
        userJson.put("first_name", firstName);
        userJson.put("last_name", lastName);
        userJson.put("password", password);
        userJson.put("terms_accepted", true);
        // addSignature runs on userJson only after every user field is in it, and before the
        // object is nested under "user".
        ApiKeyProvider.addSignature(context, userJson);
        json.put("user", userJson);
        // Sign-up uses v14, while the other calls use v15. The JSON is passed in wrapped in
        // ErrorResponse as the request body.
        return new ApiRequest(context, HttpMethod.POST, "v14", "users", null,
                new ErrorResponse(json));
    }

    private ApiResponse execute(final AbstractRequest request) throws Exception {
        // Runs the request synchronously on the test thread. ApiResponse exposes the status, the
        // body and the parsed error list used in the assertions.
        return new ApiResponse(RequestExecutor.execute(context, request));
    }

    /**
     * A token source holding one token, standing in for the database-backed
     * AccountAccessTokenSource.
     */
    static final class FixedTokenSource implements AccessTokenSource {

        private final AccessToken token;

        FixedTokenSource(final AccessToken token) {
            this.token = token;
        }

        @Override
        public AccessToken getAccessToken(@NonNull final Context context) {
            // Returns the same token for any context; FixedTokenSource never refreshes or reloads
            // it.
            return token;
        }

        @Override
        public int describeContents() {
            // Zero: the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull final Parcel dest, final int flags) {
            // Only the token is written, so the parcelled form holds exactly the one field.
            dest.writeParcelable(token, flags);
        }
    }
}
