/*
 * Builds RewardsRootViewModel from concrete collaborators and observes its navigation and
 * view-state LiveData. App constants come from a local ApiServer through Retrofit, and the stores
 * come from a Robolectric SQLite database into which no token is inserted. A resumed test
 * LifecycleOwner makes the observers active, and idling the main looper lets queued deliveries
 * arrive before the assertions. Only the last value of each stream is checked: a SetUpRewardsRoot
 * navigation with the rewards store shown, and a view state that is no longer loading.
 */
package rewards.home;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import address.state2.LoadingStateReducer;
import address.state2.NavigationEventReducer;
import app.campaign.AppDataProvider;
import app.campaignsettings.CampaignSettings;
import app.zalvevel.AccessTokenRepository;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;
import app.zalvevel.RemoteConstantsRepository;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.zalvevel.LocalConstantsRepository;

import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import config.ResourcesConfigurationStorage;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import menu.BundleKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ui.theme.ThemeColors;

/** Signed out with the rewards store enabled, the content feed sets up the rewards root with the store. */
@RunWith(RobolectricTestRunner.class)
public final class RewardsRootViewModelTest {
    /**
     * Minimal LifecycleOwner whose registry the test drives by hand. LiveData only delivers to
     * observers whose owner is at least STARTED, so the test moves it to RESUMED before observing.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    /**
     * Started when the test instance is created, so each test method gets its own server; tearDown
     * stops it after closing the driver.
     */
    private final ApiServer server = ApiServer.start(0);
    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        // This file sets no Koin or DatabaseProvider state, so only the driver and the server need
        // releasing.
        driver.close();
        server.stop();
    }

    @Test
    public void signedOutSetsUpTheRewardsStore() {
        Context context = RuntimeEnvironment.getApplication();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        // The AppDataProvider is built directly from the driver by BundleKeys.resolveService; this
        // test starts no Koin context.
        AppDataProvider database = BundleKeys.resolveService(driver);
        // Every scheduler is trampoline, so work scheduled on any of them runs synchronously on
        // the test thread.
        ThemeColors schedulers = new ThemeColors() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        // The base URL uses the port the server reports, ending in the slash Retrofit needs for
        // relative paths. UnwrappingConverterFactory wraps a Gson converter built from the API's
        // Gson settings, and the RxJava2 adapter lets AppConstantsApi return Rx types.
        AppConstantsApi api = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.port() + "/")
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(AppConstantsApi.class);
        // AppConstantsLoader combines LocalConstantsRepository over the account store with
        // RemoteConstantsRepository over the API. LoginStateProvider wraps AccessTokenRepository
        // over the basket store.
        RewardsRootViewModel viewModel = new RewardsRootViewModel(
                new AppConstantsLoader(1L, "stub-api-key", new LocalConstantsRepository(database.getAccountStore(), schedulers), new RemoteConstantsRepository(api)),
                new NavigationEventReducer(), new CampaignSettings(new ResourcesConfigurationStorage(context)),
                new LoginStateProvider(new AccessTokenRepository(database.getBasketStore(), schedulers)), new LoadingStateReducer());

        List<RewardsNavigation> navigation = new ArrayList<>();
        List<ContentFeedActivityViewState> views = new ArrayList<>();
        Owner owner = new Owner();
        owner.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        viewModel.navigationState.observe(owner, navigation::add);
        viewModel.viewState.observe(owner, views::add);
        // Runs the main looper's queued tasks, so values posted by the view model reach the two
        // lists before they are read.
        ShadowLooper.idleMainLooper();

        // get(size - 1) throws if nothing was emitted, and the cast throws if the last navigation
        // is not SetUpRewardsRoot, so either case fails the test.
        RewardsNavigation last = navigation.get(navigation.size() - 1);
        assertEquals(true, ((RewardsNavigation.SetUpRewardsRoot) last).showRewardsStore);
        assertEquals(false, views.get(views.size() - 1).loading);
    }
}
