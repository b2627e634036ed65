/*
 * Checks that OnlineMenuViewModel, on a LOAD event, publishes a view state holding the fetched app
 * constants and the content-feed flag. The constants loader pairs a SQLDelight-backed local
 * repository with a Retrofit remote one, while the flags read a composite of preference and
 * resource configuration. The view state stream is observed through a hand-made lifecycle owner
 * set to RESUMED. The main looper is then pumped until a state arrives.
 */
package app.menu.online;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import app.checkout.StandInOrder;
import app.checkout2.AppConstantsLoader;
import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.domainmap.DomainStateMapper;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;

import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import config.CompositeConfiguration;
import config.ConfigurationStorage;
import config.PreferencesConfigurationStorage;
import config.ResourcesConfigurationStorage;

import events.MenuViewEvent;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import menu.BundleKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ui.theme.ThemeColors;

/**
 * The online menu screen's view model: LOAD fetches the app constants (v15/white_label_apps/1 on
 * the stand-in server) and shows them, with the content-feed flag from the configuration.
 */
@RunWith(RobolectricTestRunner.class)
public final class OnlineMenuViewModelTest {
    /**
     * Trampoline on every method runs scheduled work synchronously on the calling thread.
     */
    private static final ThemeColors SCHEDULERS = new ThemeColors() {
        @Override
        public Scheduler io() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler getAccentColor() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler getPrimaryColor() {
            return Schedulers.trampoline();
        }
    };
    /**
     * Both are created in the test and released in tearDown.
     */
    private StandInOrder standIn;
    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        driver.close();
        standIn.stop();
    }

    @Test
    public void loadShowsTheAppConstants() throws Exception {
        standIn = new StandInOrder("menu@example.com");
        Context context = ApplicationProvider.getApplicationContext();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        // Unauthenticated AppConstantsApi, with the Gson converter wrapped in
        // UnwrappingConverterFactory.
        AppConstantsApi api = new Retrofit.Builder().baseUrl(standIn.base)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(AppConstantsApi.class);
        // App id 1L is what the final assertion reads back as state.constants.getId().
        AppConstantsLoader constants = new AppConstantsLoader(1L, "stub-api-key",
                new LocalConstantsRepository(BundleKeys.resolveService(driver).getAccountStore(), SCHEDULERS), new RemoteConstantsRepository(api));
        // One storage instance backs both HomeFeatureFlags and the FlowConfiguration inside it.
        ConfigurationStorage storage = new CompositeConfiguration(
                new PreferencesConfigurationStorage(context), new ResourcesConfigurationStorage(context));
        HomeFeatureFlags flags = new HomeFeatureFlags(storage, new FlowConfiguration(storage));
        OnlineMenuViewModel viewModel = new OnlineMenuViewModel(flags, constants, new DomainStateMapper());

        // LifecycleRegistry needs its owner at construction, and the owner lambda must return that
        // registry. The one-element array breaks this cycle, since the lambda reads the slot only
        // when called.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        // Moving to RESUMED makes the owner active, so lifecycle-aware delivery to the observer is
        // not held back.
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        List<OnlineMenuViewState> states = new ArrayList<>();
        // The observer is registered before LOAD is sent.
        viewModel.viewStateStream.observe(owner, states::add);
        viewModel.eventSubject.onNext(MenuViewEvent.LOAD);
        // Up to 100 rounds of idle plus a 20 ms sleep gives roughly two seconds. The loop exits as
        // soon as any state has arrived.
        for (int i = 0; i < 100 && states.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        OnlineMenuViewState state = states.get(states.size() - 1);
        assertEquals(1, state.constants.getId());
        // Compares against the flag itself, so the test holds whatever value the configuration
        // gives.
        assertEquals(flags.useContentFeedHome, state.isContentFeedWebViewMenu);
    }
}
