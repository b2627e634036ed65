/*
 * Builds an AppConstantsLoader against an in-process ApiServer, using a signed-in user's token and
 * a SQLite-backed local constants repository, plus CampaignSettings from app resources. The test
 * first runs RewardsHubStates.checkUserSession with a logged-in provider state and takes the first
 * LoggedIn login state. It then maps the first successful constants result through
 * RewardsHubStates.rootState with those settings and compares the result with
 * SetUpRewardsRoot(true).
 */
package app.rewards.state;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaignsettings.CampaignSettings;
import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;
import com.meldelia.levelup.core.model.AccessToken;
import app.database.queries.IxleTraDatabaseImpl;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.RetrofitBuilders;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.ResourcesConfigurationStorage;
import retrofit2.Retrofit;
import ui.theme.ThemeColors;

/**
 * The rewards hub follows the app constants from the stand-in server: a signed-in user gets the
 * hub, with the store tab, since the app names its rewards store campaign (the stand-in's campaign 100).
 */
@RunWith(RobolectricTestRunner.class)
public final class RewardsHubStateTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private ApiServer server;
    private AndroidSqliteDriver driver;
    private AppConstantsLoader constants;
    private CampaignSettings settings;
    private IxleTraDatabaseImpl database;

    /**
     * Sends a JSON POST synchronously and returns the body text. It is used before Retrofit
     * exists, for sign-up and sign-in.
     */
    private static String post(OkHttpClient client, String url, String json) throws Exception {
        return client.newCall(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build())
                .execute().body().string();
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which the base URL is built from.
        server = ApiServer.start(0);
        String base = "http://127.0.0.1:" + server.port() + "/";
        OkHttpClient plain = new OkHttpClient();
        post(plain, base + "v15/users", "{\"user\":{\"email\":\"store@example.com\",\"password\":\"secret1\"}}");
        JsonObject token = JsonParser.parseString(post(plain, base + "v15/access_tokens",
                "{\"access_token\":{\"username\":\"store@example.com\",\"password\":\"secret1\"}}")).getAsJsonObject();
        // The token is read from access_token.token and used in the Authorization header of every
        // request the client below sends.
        String accessToken = token.getAsJsonObject("access_token").get("token").getAsString();
        // Adds the JSON Accept header, the API key header and the token, so the constants API
        // built from this client is authorized.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key")
                        .header("Authorization", "token " + accessToken).build()))
                .build();
        Retrofit retrofit = RetrofitBuilders.createRetrofitBuilder().baseUrl(base).client(client).build();
        Context context = RuntimeEnvironment.getApplication();
        // Opens levelup-sdk.db, with the schema created by the SQLDelight callback on first open.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(context).name("levelup-sdk.db").callback(new AndroidSqliteDriver.Callback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        // The database is obtained from menu.BundleKeys.resolveService with the driver and cast to
        // IxleTraDatabaseImpl. Its account store backs the local constants repository.
        database = (IxleTraDatabaseImpl) menu.BundleKeys.resolveService(driver);
        // Trampoline schedulers keep the loader's work on the calling thread, so blockingFirst
        // returns once a matching state arrives.
        ThemeColors schedulers = new ThemeColors() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        constants = new AppConstantsLoader(1L, "stub-api-key", new LocalConstantsRepository(database.getAccountStore(), schedulers),
                new RemoteConstantsRepository(retrofit.create(AppConstantsApi.class)));
        // CampaignSettings is read from app resources and passed to rootState together with the
        // server's constants.
        settings = new CampaignSettings(new ResourcesConfigurationStorage(context));
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server and closes the driver after each test.
        server.stop();
        driver.close();
    }

    @Test
    public void signedInUserGetsTheHubWithTheStoreTab() {
        // The provider's LoggedIn carries an AccessToken built from fixed values. Login states
        // other than LoggedIn are filtered out before the first one is taken.
        LoginState session = RewardsHubStates.checkUserSession(constants, new LoginStateProvider.LoginState.LoggedIn(new AccessToken("token", null, null)))
                .filter(state -> state instanceof LoginState.LoggedIn).blockingFirst();
        // Equality with LoggedIn(null) means the resulting session state carries null in its
        // field, whatever token went in.
        assertEquals(new LoginState.LoggedIn(null), session);
        // Only the first ConstantsSuccess from observeConstants is mapped to a root state. Any
        // other result type is skipped.
        RewardsRootState root = constants.observeConstants()
                .filter(result -> result instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess)
                .map(result -> RewardsHubStates.rootState(result, settings)).blockingFirst();
        // Equality needs both the SetUpRewardsRoot type and a true flag. A false flag or any other
        // root state fails the test.
        assertEquals(new RewardsRootState.SetUpRewardsRoot(true), root);
    }
}
