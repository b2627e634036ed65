/*
 * Starts an ApiServer on a free port, points RequestExecutor at it, and drives sign-up, sign-in
 * and a profile fetch through ApiRequest. The token and the fetched user are saved with
 * EntitySaver into a freshly opened database. They are read back through AccessTokenMapper,
 * EntityMappers and ContextTokenProvider, whose token source reads that same database. Clearing
 * the token table at the end checks that the provider then returns null while the user row stays.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.factory.json.AccessTokenJsonFactory;
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.AccessTokenProvider;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.api2.AccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.ContextTokenProvider;
import app.api2.ErrorResponse;
import app.api2.ErrorType;
import app.api2.HttpMethod;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.mapping.AccessTokenMapper;
import app.mapping.EntityMappers;
import menu.BundleKeys;

/**
 * Signs in against the stand-in server through the app's request path, saves the token and the
 * user through {@link EntitySaver} into levelup-sdk.db (opened as DatabaseDriverProvider opens it)
 * and reads them back through the app's mappers and its token provider.
 */
@RunWith(RobolectricTestRunner.class)
public final class EntitySaverTest {

    /**
     * Sign-up and sign-in must use the same email and password, so both requests take them from
     * these constants.
     */
    private static final String EMAIL = "saver@example.com";
    private static final String PASSWORD = "secret-123";

    private ApiServer server;
    private Context context;
    private SqlDriver driver;

    @Before
    public void setUp() {
        // Port 0 lets the system pick a free port; the port actually used is read back with
        // port().
        server = ApiServer.start(0);
        // cachedBaseUrl is static, so every request in the test goes to this server until tearDown
        // clears it.
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Cleared so later tests do not send requests to a server that has stopped.
        RequestExecutor.cachedBaseUrl = null;
        if (driver != null) {
            driver.close();
        }
    }

    private IxleTraDatabaseImpl openDatabase() {
        // Opens levelup-sdk.db with a callback that is given the schema, so the stores used below
        // have their tables.
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name("levelup-sdk.db")
                        .callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        // Kept in the field so tearDown can close it after the test.
        driver = new AndroidSqliteDriver(openHelper);
        // Built as the app's Koin definition builds it, with its column adapters.
        return (IxleTraDatabaseImpl) BundleKeys.resolveService(driver);
    }

    private ApiResponse execute(final ApiRequest request) throws Exception {
        // Wraps the raw result so the test can assert on its status and body.
        return new ApiResponse(RequestExecutor.execute(context, request));
    }

    @Test
    public void signInSavesTokenAndUserAndReadsThemBack() throws Exception {
        // Sign up and sign in as the app's sign-up and login screens send them.
        final JSONObject signUp = new JSONObject();
        // The user fields are filled first, then addSignature is applied to that object, and only
        // then is it nested under user beside the api key.
        final JSONObject userJson = new JSONObject();
        signUp.put("api_key", ApiKeyProvider.getApiKey(context));
        userJson.put("email", EMAIL);
        userJson.put("first_name", "Ada");
        userJson.put("last_name", "Lovelace");
        userJson.put("password", PASSWORD);
        userJson.put("terms_accepted", true);
        ApiKeyProvider.addSignature(context, userJson);
        signUp.put("user", userJson);
        // Sign-up posts to v14 users; the test goes on only if the status is OK.
        assertEquals(ErrorType.OK, execute(new ApiRequest(context, HttpMethod.POST, "v14", "users", null,
                new ErrorResponse(signUp))).status);
        final JSONObject login = new JSONObject();
        final JSONObject credentials = new JSONObject();
        credentials.put("api_key", ApiKeyProvider.getApiKey(context));
        credentials.put("username", EMAIL);
        credentials.put("password", PASSWORD);
        login.put("access_token", credentials);
        // Sign-in uses the short constructor with a null second argument, unlike the other
        // requests, which name method, version and path.
        final ApiResponse signIn = execute(new ApiRequest(context, null, new ErrorResponse(login)));
        // The response body is the assertion message, so a failed call shows what the server
        // answered.
        assertEquals(signIn.body, ErrorType.OK, signIn.status);
        final AccessToken token = new AccessTokenJsonFactory().from(new JSONObject(signIn.body));

        final IxleTraDatabaseImpl database = openDatabase();
        // The token table must be empty after opening, so any row read later comes from this test.
        assertNull(database.getBasketStore().get().executeAsOneOrNull());
        EntitySaver.saveAccessToken(database.getBasketStore(), token);
        // Saving again (a second sign-in) replaces the one row.
        EntitySaver.saveAccessToken(database.getBasketStore(), token);
        // executeAsOne fails on more than one row, so after the double save this read also shows
        // the second save replaced the first.
        final AccessToken stored = AccessTokenMapper.toAccessToken(database.getBasketStore().get().executeAsOne());
        assertEquals(token, stored);

        // The stored token, handed out by the app's token provider, opens the user's profile.
        final AccessTokenProvider provider = new ContextTokenProvider(context, new DatabaseTokenSource(database));
        // The provider is given DatabaseTokenSource, so it reads this test's database and not the
        // one DatabaseProvider holds.
        assertEquals(token, provider.getAccessToken());
        // The profile request takes a token source in place of a body, and the test expects it to
        // succeed with the stored token.
        final ApiResponse me = execute(new ApiRequest(context, HttpMethod.GET, "v15", "users", null, null,
                new DatabaseTokenSource(database)));
        assertEquals(me.body, ErrorType.OK, me.status);
        final User user = new UserJsonFactory().from(new JSONObject(me.body));
        // Matching ids tie the saved token to the account the profile belongs to.
        assertEquals(token.getUserId(), user.getId());

        EntitySaver.saveUser(database.getReceiptStore(), user);
        final User read = EntityMappers.toUser(database.getReceiptStore().get().executeAsOne());
        assertEquals(user, read);
        assertEquals(EMAIL, read.getEmail());

        // Signing out empties the table: the provider then has no token.
        database.getBasketStore().clear();
        // The provider returned the token before the clear and null after it, so it reads the
        // table on each call.
        assertNull(provider.getAccessToken());
        // The user row survives, so clearing the token table leaves the user store untouched.
        assertFalse(database.getReceiptStore().get().executeAsList().isEmpty());
    }

    /**
     * Reads the stored row as AccountAccessTokenSource does, on a database handed in rather than
     * DatabaseProvider's.
     */
    static final class DatabaseTokenSource implements AccessTokenSource {
        /**
         * Held by reference, so each read sees later writes, including the clear near the end of
         * the test.
         */
        private final IxleTraDatabaseImpl database;

        DatabaseTokenSource(final IxleTraDatabaseImpl database) {
            this.database = database;
        }

        @Override
        public AccessToken getAccessToken(final Context context) {
            // The context argument is not used. SQLDelight's executeAsOneOrNull gives null on an
            // empty table, and that becomes a null token.
            final app.campaign.AccessTokenEntity entity = database.getBasketStore().get().executeAsOneOrNull();
            return entity == null ? null : AccessTokenMapper.toAccessToken(entity);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final android.os.Parcel dest, final int flags) {
        }
    }
}
