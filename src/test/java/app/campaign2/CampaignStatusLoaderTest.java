/*
 * Builds CampaignStatusLoader as the app wires it, with Retrofit pointed at the ApiServer and a
 * fresh SQLite database, and reads the display results it emits. loader must be called before
 * anything touches campaigns or driver, because it creates both; it also sets
 * RequestExecutor.cachedBaseUrl, which the icon URL check reads. shown collects the whole stream,
 * requires it to start with InProgress, and returns the final SpendBasedDisplay or rethrows a
 * DisplayError's exception. One test saves a status and sends no token; the other signs a user up
 * on the server and sends its token.
 */
package app.campaign2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.checkout2.AppConstantsLoader;
import app.checkout2.JsonRepositoryHolder;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.status.ViewUtils;
import app.zalvevel.CampaignRepository;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.CampaignRepresentationApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import menu.BundleKeys;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ui.theme.ThemeColors;

/**
 * The status campaign (registered by DataModule3) for the app's "status_campaign_id": when the
 * server refuses the status (nobody signed in), the status saved in the campaign table is shown,
 * with the last accomplished goal as current goal, the following one as next goal, and the goal
 * image URL on the API server.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignStatusLoaderTest {

    /**
     * Started when the test instance is created, on a port the system chooses; tearDown stops it.
     */
    private final ApiServer server = ApiServer.start(0);
    /**
     * Created inside loader rather than in a setUp method, so each test has to call loader before
     * tearDown closes it.
     */
    private SqlDriver driver;
    private CampaignRepository campaigns;

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    /** The loader as CampaignPresenterFactory builds it, on Retrofit to the stand-in server (with the user's token, if any). */
    private CampaignStatusLoader loader(final String token) {
        final String base = "http://127.0.0.1:" + server.port() + "/";
        // Static, so it is set before the loader is built and read back by the icon URL assertion.
        RequestExecutor.cachedBaseUrl = base;
        // With a token, each request is rebuilt with an "Authorization: token <value>" header;
        // with null it goes out unchanged.
        final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null
                ? chain.request() : chain.request().newBuilder().header("Authorization", "token " + token).build())).build();
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        final Context context = RuntimeEnvironment.getApplication();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        final AppDataProvider database = BundleKeys.resolveService(driver);
        final ThemeColors schedulers = new ThemeColors() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        // The repository calls the campaign API and keeps its saved status in the store from
        // getGiftCardStore, which the first test fills through save.
        campaigns = new CampaignRepository(retrofit.create(CampaignRepresentationApi.class), database.getGiftCardStore());
        return new CampaignStatusLoader(
                new AppConstantsLoader(1L, "stub-api-key", new LocalConstantsRepository(database.getAccountStore(), schedulers),
                        new RemoteConstantsRepository(retrofit.create(AppConstantsApi.class))),
                // The status kind CampaignPresenterFactory hands over: the app's configured CampaignSettings.
                campaigns, new app.campaignsettings.CampaignSettings(new config.CompositeConfiguration(new config.PreferencesConfigurationStorage(context),
                        new config.ResourcesConfigurationStorage(context))).campaignRepresentationType, new CampaignImageUrlBuilder(context),
                new CampaignIdReader(), new ViewUtils(), new JsonRepositoryHolder(campaigns));
    }

    private static CampaignStatusLoader.DisplayResult.SpendBasedDisplay shown(final CampaignStatusLoader loader) {
        // toList waits for the stream to complete, so the loader has to finish rather than keep
        // emitting.
        final List<CampaignStatusLoader.DisplayResult> results = loader.observeStatus().toList().blockingGet();
        // assertSame requires the exact InProgress singleton as the first emission.
        assertSame(CampaignStatusLoader.DisplayResult.InProgress.INSTANCE, results.get(0));
        final CampaignStatusLoader.DisplayResult last = results.get(results.size() - 1);
        if (last instanceof CampaignStatusLoader.DisplayResult.DisplayError) {
            // Rethrowing with the exception as cause makes a failed load show the underlying error
            // instead of a ClassCastException on the cast below.
            throw new AssertionError(((CampaignStatusLoader.DisplayResult.DisplayError) last).exception);
        }
        return (CampaignStatusLoader.DisplayResult.SpendBasedDisplay) last;
    }

    @Test
    public void savedStatusIsShownWhenTheServerRefusesIt() {
        final CampaignStatusLoader loader = loader(null);
        // Goals are stored out of order: id 2 (5000, not accomplished) before id 1 (1000,
        // accomplished); with progress 1500, goal 1 is passed and goal 2 is still ahead.
        campaigns.save("{\"spend_based_goals\":[{\"id\":2,\"accomplished\":false,\"required_spend_amount\":5000},"
                + "{\"id\":1,\"accomplished\":true,\"has_image\":true,\"required_spend_amount\":1000}],"
                + "\"progress_amount\":1500}", 100L, CampaignRepresentationType.SPEND_BASED_STATUS_V1.toString());
        final CampaignStatusLoader.DisplayResult.SpendBasedDisplay display = shown(loader);
        // The accomplished goal 1 is current and goal 2 next even though goal 2 was listed first,
        // so the loader does not keep the stored order.
        assertEquals(1L, display.currentGoal.getId());
        assertEquals(2L, display.nextGoal.getId());
        assertEquals(1500L, display.status.getProgressAmount().getAmount());
        // Passing the URL as the message prints it on failure; goal 1 is the goal saved with
        // has_image true.
        assertTrue(display.iconUrl, display.iconUrl.startsWith(RequestExecutor.cachedBaseUrl + "v15/spend_based_goals/1/image?"));
    }

    /** A new user has spent nothing: the server's baseline level is the current one, the first level above it the next. */
    @Test
    public void signedInUserStartsAtTheBaselineLevel() throws Exception {
        // signUp registers a new user on the same server, and its token goes into the
        // interceptor's header.
        final CampaignStatusLoader.DisplayResult.SpendBasedDisplay display =
                shown(loader(pay.ServerUser.signUp("http://127.0.0.1:" + server.port() + "/", "status@example.com").token));
        assertEquals(1L, display.currentGoal.getId());
        assertEquals(2L, display.nextGoal.getId());
    }
}
