/*
 * Drives the reward detail share action end to end against a local ApiServer. setUp signs up a new
 * user with raw OkHttp calls, logs in for an access token, claims a code, and fetches the user's
 * first reward over Retrofit. It then opens a Robolectric SQLite database, exposes it through a
 * global Koin context and DatabaseProvider, stores the token in the basket store, and points
 * EnvironmentApiService.cachedBaseUrl at the server. The test feeds a Retry event, waits for the
 * first navigation state, and maps it to a share event whose URL must name a reward transfer.
 * tearDown resets each piece of global state set here.
 */
package rewards2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.checkout2.AppConstantsLoader;
import app.database.DatabaseProvider;
import app.database.di.ServiceResolverDefinition;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.rewards.mapping.ErrorDomainStateMapper;
import app.telbelio.RewardsTransferManager;
import app.telbelio.TelbeLioState;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;
import app.zalvevel.RewardsRepository;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.RetrofitBuilders;
import com.meldelia.levelup.core.net.api.RewardsApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import navigation7.ShareNavigationEvent;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import ui.theme.ThemeColors;

/**
 * Sharing a reward from its detail screen asks the stand-in server for a transfer link and opens
 * the share sheet with it.
 */
@RunWith(RobolectricTestRunner.class)
public final class RewardTransferTest {
    /**
     * Media type for every raw POST body the helper sends.
     */
    private static final MediaType JSON = MediaType.get("application/json");
    private ApiServer server;
    private SqlDriver driver;
    /**
     * Built in setUp over the fetched reward and used by the test.
     */
    private RewardsDetailViewModel viewModel;

    /**
     * Sends a JSON POST synchronously and returns the response body as a string; OkHttp's string()
     * reads the whole body and closes it.
     */
    private static String post(OkHttpClient client, String url, String json) throws Exception {
        return client.newCall(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build())
                .execute().body().string();
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        String base = "http://127.0.0.1:" + server.port() + "/";
        OkHttpClient plain = new OkHttpClient();
        // Sign-up and login go through a plain client without the interceptor, because no token
        // exists yet. The token is read from access_token.token in the login response.
        post(plain, base + "v15/users", "{\"user\":{\"email\":\"share@example.com\",\"password\":\"secret1\"}}");
        JsonObject token = JsonParser.parseString(post(plain, base + "v15/access_tokens",
                "{\"access_token\":{\"username\":\"share@example.com\",\"password\":\"secret1\"}}")).getAsJsonObject();
        String accessToken = token.getAsJsonObject("access_token").get("token").getAsString();
        // This interceptor adds the JSON Accept header, the API key header and a "token <value>"
        // Authorization header to every later request, so the claim and the Retrofit services act
        // as the new user.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key")
                        .header("Authorization", "token " + accessToken).build()))
                .build();
        // The claim runs before the rewards fetch; get(0) below throws if the server returns no
        // rewards.
        post(client, base + "v15/codes/WELCOME5/claims", "{}");
        Retrofit retrofit = RetrofitBuilders.createRetrofitBuilder().baseUrl(base).client(client).build();
        // The first reward in the server's list becomes the reward the detail view model is built
        // over.
        Reward reward = retrofit.create(RewardsApi.class).getRewards(10L, null, null, null).blockingGet().get(0);

        // The app's database, holding the signed-in user's token, as the app's Koin graph provides it.
        Context context = RuntimeEnvironment.getApplication();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        // Two unqualified singles: SqlDriver returns the driver field when resolved, and
        // AppDataProvider is built by ServiceResolverDefinition.instance. The graph starts before
        // DatabaseProvider.current is set and requireDatabase is called.
        Module module = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(SqlDriver.class), null,
                    (scope, parameters) -> driver, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(AppDataProvider.class), null,
                    ServiceResolverDefinition.instance, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            return Unit.INSTANCE;
        });
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        AppDataProvider database = DatabaseProvider.requireDatabase();
        // Saves the same token the interceptor sends into the basket store of the app database.
        database.getBasketStore().insert(1L, accessToken, null, null);
        // Static base URL override. tearDown sets it back to null so it does not carry into later
        // tests.
        EnvironmentApiService.cachedBaseUrl = base;

        ThemeColors schedulers = new ThemeColors() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        // The transfer manager gets its own AppConstantsLoader, reading through the account store
        // and the Retrofit client that carries the user's headers, plus a RewardsRepository over
        // the context.
        RewardsTransferManager manager = new RewardsTransferManager(
                new AppConstantsLoader(1L, "stub-api-key", new LocalConstantsRepository(database.getAccountStore(), schedulers),
                        new RemoteConstantsRepository(retrofit.create(AppConstantsApi.class))),
                new RewardsRepository(context));
        // The lambda passed as the third argument returns null for any state.
        viewModel = new RewardsDetailViewModel(new ErrorDomainStateMapper(), reward, state -> null, manager);
    }

    @After
    public void tearDown() throws Exception {
        // Clears the static URL and database state and stops Koin, so the next setUp can start it
        // again. It then closes the driver and stops the server.
        EnvironmentApiService.cachedBaseUrl = null;
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        server.stop();
    }

    @Test
    public void sharingOpensTheShareSheetWithTheServersLink() {
        TelbeLioState done = RewardDetailActions.toDomainState(viewModel, RewardsDetailEvent.Retry.INSTANCE)
                .filter(RewardDetailActions::isNavigation).blockingFirst();
        ShareNavigationEvent.ShareEvent share = (ShareNavigationEvent.ShareEvent) viewModel.navigationReducer.mapToEvent(done);
        // The URL is also the assertion message, so a failure prints the link the server returned.
        assertTrue(share.urlTransfer, share.urlTransfer.contains("/v15/reward_transfers/"));
    }
}
