/*
 * Wires the rewards-available view model end to end against an in-process ApiServer. A user is
 * registered, signed in and given a claimed code. The app's Koin graph is started with the test's
 * SQLite driver, and the user's token is saved in the database where the login state provider
 * reads it. The view model combines CampaignSettings, RewardsHubStateMapper, a RewardsViewModel, a
 * LoginStateProvider and a RewardsLoader. The test waits on its view state stream for a state
 * holding reward cards. Globals set in setUp are cleared in tearDown.
 */
package app.rewards.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.LocationManager;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.campaignsettings.CampaignSettings;
import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationStatusProvider;
import app.checkout2.LoginStateProvider;
import app.checkout2.RewardsManager;
import app.database.DatabaseProvider;
import app.database.di.ServiceResolverDefinition;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.rewards9.RewardImageUrlFactory;
import app.rewards9.TalkbackHelper;
import app.telbelio.RewardsViewModel;
import app.zalvevel.AccessTokenRepository;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.LocationStatusSource;
import app.zalvevel.PermissionChecker;
import app.zalvevel.RemoteConstantsRepository;
import app.zalvevel.RewardsRepository;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.RetrofitBuilders;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.google.android.gms.location.LocationServices;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;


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

import config.ResourcesConfigurationStorage;
import retrofit2.Retrofit;
import rewards.RewardsLoader;
import rewards2.RewardsAvailableViewModel;
import rewards2.RewardsAvailableViewState;
import ui.feed.CardReward1Item;
import ui.feed.ListItem;
import ui.theme.ThemeColors;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The rewards hub's my-rewards tab lists the rewards the signed-in user holds, as the stand-in
 * server reports them: RewardsAvailableViewModel's view states, mapped by RewardsHubStateMapper
 * (RewardsAvailableItems), carry one reward card per reward.
 */
@RunWith(RobolectricTestRunner.class)
public final class MyRewardsTabListTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private ApiServer server;
    /**
     * The field is typed as the SqlDriver interface because the Koin definition below hands out
     * this same instance for SqlDriver.
     */
    private SqlDriver driver;
    private RewardsAvailableViewModel viewModel;

    /**
     * Sends a JSON POST synchronously and returns the body text. It is used for sign-up, the token
     * request and the code claim.
     */
    private static String post(OkHttpClient client, String url, String json) throws Exception {
        return client.newCall(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build())
                .execute().body().string();
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server choose a free port, which is read back through port() to build
        // the base URL.
        server = ApiServer.start(0);
        String base = "http://127.0.0.1:" + server.port() + "/";
        OkHttpClient plain = new OkHttpClient();
        post(plain, base + "v15/users", "{\"user\":{\"email\":\"share@example.com\",\"password\":\"secret1\"}}");
        JsonObject token = JsonParser.parseString(post(plain, base + "v15/access_tokens",
                "{\"access_token\":{\"username\":\"share@example.com\",\"password\":\"secret1\"}}")).getAsJsonObject();
        // The token is read from access_token.token in the response JSON.
        String accessToken = token.getAsJsonObject("access_token").get("token").getAsString();
        // This client adds the JSON Accept header, the API key header and the user's token to
        // every request, including the code claim below.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key")
                        .header("Authorization", "token " + accessToken).build()))
                .build();
        // Claiming the WELCOME5 code with the authorized client gives the user the reward that the
        // tab is expected to show as a single card.
        post(client, base + "v15/codes/WELCOME5/claims", "{}");
        Retrofit retrofit = RetrofitBuilders.createRetrofitBuilder().baseUrl(base).client(client).build();

        // The app's database, holding the signed-in user's token, as the app's Koin graph provides it.
        Context context = RuntimeEnvironment.getApplication();
        // Opens levelup-sdk.db with DropAllTablesCallback over the SQLDelight schema.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        // Builds a Koin module by hand with two singletons. SqlDriver returns the driver field,
        // and AppDataProvider is created by ServiceResolverDefinition.instance.
        Module module = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(SqlDriver.class), null,
                    (scope, parameters) -> driver, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(AppDataProvider.class), null,
                    ServiceResolverDefinition.instance, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            return Unit.INSTANCE;
        });
        // Koin is started globally, so anything reading GlobalContext during the test sees this
        // module. stopKoin in tearDown undoes it.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        // Replaces whatever state the static current field held before requireDatabase is called.
        // tearDown sets the field back to null.
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        AppDataProvider database = DatabaseProvider.requireDatabase();
        // Stores the access token under id 1 in the basket store. AccessTokenRepository reads this
        // same store below, so the login state provider sees a signed-in user.
        database.getBasketStore().insert(1L, accessToken, null, null);
        // Sets the static base URL to the local server. tearDown clears it to null.
        EnvironmentApiService.cachedBaseUrl = base;

        // All three scheduler methods return trampoline, so work runs on the calling thread.
        ThemeColors schedulers = new ThemeColors() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        AppConstantsLoader constants = new AppConstantsLoader(1L, "stub-api-key", new LocalConstantsRepository(database.getAccountStore(), schedulers),
                new RemoteConstantsRepository(retrofit.create(AppConstantsApi.class)));
        RewardsRepository rewardsRepository = new RewardsRepository(context);
        // Location status comes from the Robolectric LocationManager and the fused location
        // client. The test asserts nothing about location.
        LocationStatusProvider location = new LocationStatusProvider(
                new LocationStatusSource((LocationManager) context.getSystemService(Context.LOCATION_SERVICE), schedulers),
                new GeoLocationRepository(new PermissionChecker(context), LocationServices.getFusedLocationProviderClient(context)));
        // One resources-backed CampaignSettings instance is shared by the view model and the
        // mapper.
        CampaignSettings settings = new CampaignSettings(new ResourcesConfigurationStorage(context));
        // The my-rewards tab's view model with the mapper the hub registers for it (StateReducerFactory).
        viewModel = new RewardsAvailableViewModel(settings, state -> null,
                new RewardsHubStateMapper(settings, new RewardImageUrlFactory(context), new TalkbackHelper(context)),
                new RewardsViewModel(constants, location, new RewardsManager(rewardsRepository), rewardsRepository),
                new LoginStateProvider(new AccessTokenRepository(database.getBasketStore(), schedulers)), new RewardsLoader(schedulers));
    }

    @After
    public void tearDown() throws Exception {
        // Clears the static URL, the database state and Koin before closing the driver and
        // stopping the server, so later tests do not see this test's globals.
        EnvironmentApiService.cachedBaseUrl = null;
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        server.stop();
    }

    @Test
    public void myRewardsTabListsTheUsersRewards() {
        // The filter waits for the first state that has at least one card. timeout fails the test
        // after 30 seconds instead of blocking forever.
        RewardsAvailableViewState shown = viewModel.viewStates.source
                .filter(state -> !cards(state).isEmpty()).timeout(30, TimeUnit.SECONDS).blockingFirst();
        List<CardReward1Item> cards = cards(shown);
        assertEquals(1, cards.size());
        // The title is a resolvable text, resolved against the application context. "Welcome
        // credit" is the name of the claimed code's reward.
        assertEquals("Welcome credit", cards.get(0).title.resolve(RuntimeEnvironment.getApplication()).toString());
        // The click description begins with the title followed by " button.", so only its start is
        // checked.
        assertTrue(cards.get(0).clickContentDescription.startsWith("Welcome credit button."));
    }

    /**
     * Collects only the CardReward1Item entries of a state's items, in order. An empty result
     * means the state holds no reward cards.
     */
    private static List<CardReward1Item> cards(RewardsAvailableViewState state) {
        List<CardReward1Item> cards = new ArrayList<>();
        for (ListItem item : state.items) {
            if (item instanceof CardReward1Item) {
                cards.add((CardReward1Item) item);
            }
        }
        return cards;
    }
}
