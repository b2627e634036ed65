/*
 * Routes the same rewards deep link twice through a fresh view model on one on-disk database. The
 * first pass has only an account-store row. The second adds a user row to the receipt store first.
 * Each pass observes the view model's state through a resumed owner, idles the main looper, and
 * compares the navigation events collected.
 */
package app.ixletra.deeplink;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.config.OrderingSettings;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.deeplink.DeepLinkDomainStateMapper;
import app.deeplink.DeepLinkNavigationEvent;
import app.deeplink.DeepLinkTarget;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.LocalConstantsRepository;

import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import home.session.HomeDependencies;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import menu.BundleKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import config.ResourcesConfigurationStorage;
import ui.theme.ThemeColors;

/** A rewards deep link opens the pay screen for a stored (signed-in) user and home for nobody. */
@RunWith(RobolectricTestRunner.class)
public final class DeepLinkRoutingTest {
    /**
     * Each routing pass gets its own owner, so the observer added in one pass is not carried into
     * the next.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    /**
     * Opened inside the test and closed in tearDown.
     */
    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        driver.close();
    }

    /**
     * A new view model is built for each call, so each pass reads the database as it stands at
     * that moment. Only the events delivered by the time the looper goes idle are returned.
     */
    private List<DeepLinkNavigationEvent> route(AppDataProvider database, ThemeColors schedulers) {
        DeepLinkViewModel viewModel = new DeepLinkViewModel(DeepLinkTarget.Rewards.Rewards,
                new HomeDependencies(new LocalConstantsRepository(database.getAccountStore(), schedulers),
                        new CurrentUserRepository(database.getReceiptStore(), schedulers), database.getScanStore()),
                new OrderingSettings(new ResourcesConfigurationStorage(RuntimeEnvironment.getApplication())), new DeepLinkDomainStateMapper());
        List<DeepLinkNavigationEvent> events = new ArrayList<>();
        Owner owner = new Owner();
        owner.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        viewModel.state.observe(owner, events::add);
        // Idling the main looper delivers the posted navigation state to the observer before the
        // list is returned.
        ShadowLooper.idleMainLooper();
        return events;
    }

    @Test
    public void rewardsLinkFollowsTheSession() {
        Context context = RuntimeEnvironment.getApplication();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        AppDataProvider database = BundleKeys.resolveService(driver);
        // Trampoline schedulers let the repositories read the database synchronously during the
        // idle.
        ThemeColors schedulers = new ThemeColors() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        // The account-store row is inserted once and is present in both passes; the only
        // difference between them is the user row.
        database.getAccountStore().insert(1L, false, null, 1, Collections.emptyMap(), "", Collections.emptyList(), null, null, null, "Kure",
                null, null, false, null, true);

        // With no user row the link falls back to Home(false), and that must be the only event.
        List<DeepLinkNavigationEvent> signedOut = route(database, schedulers);
        assertEquals(Collections.singletonList(new DeepLinkNavigationEvent.Home(false)), signedOut);

        // The user row goes into the same database, so the next pass sees a stored user.
        database.getReceiptStore().insertUser(1L, null, Collections.emptyMap(), null, false, "a@example.com", "Ann", null, 0L, 7L,
                false, false, "Lee", 0, 0, null, null, 0L, null, true);
        // With a stored user the same link yields exactly one Pay event.
        List<DeepLinkNavigationEvent> signedIn = route(database, schedulers);
        assertEquals(Collections.singletonList(DeepLinkNavigationEvent.Pay.Pay), signedIn);
    }
}
