/*
 * Builds, for Robolectric tests of the account screens, one Koin module and starts Koin with it
 * plus any modules a test put in extra. The module holds a SQLDelight driver, the app's database
 * provider, a haptic feedback that records calls, and a SessionLogout. start must run before a
 * screen reads the database. stop undoes it: it resets the paused AsyncTask executor, clears
 * DatabaseProvider.current and stops Koin, so the next test can start Koin again. The static await
 * lets a test wait on the main looper until a condition holds.
 */
package com.meldelia.levelup.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.campaign.AppDataProvider;
import app.database.DatabaseProvider;
import app.database.di.ServiceResolverDefinition;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.haptics.HapticFeedback;
import app.work.ConstraintsProvider;
import app.work.WorkEnqueuer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import push.registration.NotificationRegistrationScheduler;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;

/**
 * What LevelUpApplication installs for the account screens: the app database (through Koin, as
 * DatabaseProvider reads it), the haptic feedback, SessionLogout, plus the definitions a test adds.
 */
final class AccountScreens {

    /**
     * Used for the database helper, the SessionLogout and the developer-menu hooks that start
     * installs.
     */
    final Context context;
    final SqlDriver driver;
    /**
     * The registered haptic feedback appends "short" for each vibrateShort call and "long" for
     * each vibrateLong call, in call order, so a test can assert which feedback a screen gave.
     */
    final List<String> haptics = new ArrayList<>();
    /**
     * Modules a test adds before start; they are installed after the base module, in list order.
     */
    final List<Module> extra = new ArrayList<>();

    AccountScreens(final Context context) {
        this.context = context;
        // The helper opens the app's database file with DropAllTablesCallback over the generated
        // schema; the driver is made here so it exists before start registers it.
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
    }

    <T> void define(final Module module, final Class<T> type, final Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, T> factory) {
        // Registers factory as a Single definition for type in the module's root scope, with no
        // qualifier and no secondary types; Koin's internal API is called directly from Java, and
        // Koin reuses the first result for the life of the started application.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<T>(module.getRootScope(), Reflection.getOrCreateKotlinClass(type), null,
                factory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
    }

    void start() {
        // Every definition below goes into this one module; the modules in extra are added after
        // it.
        final Module module = new Module(false, false);
        define(module, SqlDriver.class, (scope, parameters) -> driver);
        // The app's own database-provider definition, resolved against the driver registered just
        // above.
        define(module, AppDataProvider.class, (scope, parameters) -> (AppDataProvider) ServiceResolverDefinition.instance.invoke(scope, parameters));
        define(module, HapticFeedback.class, (scope, parameters) -> new HapticFeedback() {
            @Override
            public void vibrateShort() {
                haptics.add("short");
            }

            @Override
            public void vibrateLong() {
                haptics.add("long");
            }
        });
        // SessionLogout's notification scheduler gets an enqueuer that schedules nothing and
        // returns null, and constraints with no requirements, so logging out enqueues no real
        // work.
        final WorkEnqueuer noWork = (name, policy, request) -> null;
        final ConstraintsProvider constraints = block -> new androidx.work.Constraints.Builder().build();
        define(module, SessionLogout.class, (scope, parameters) -> new SessionLogout(context, new NotificationRegistrationScheduler(noWork, constraints)));
        final List<Module> modules = new ArrayList<>();
        modules.add(module);
        modules.addAll(extra);
        // Koin is started globally, so stop must run after each test before the next start.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(modules));
        // Set once Koin is up, so DatabaseProvider.requireDatabase can resolve the database from
        // the module above.
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        // The gate's creator reads NavigatorProvider.configuration when it is invoked, not when it
        // is assigned, so it gets the settings this creator builds.
        navigation.factory.NavigatorProvider.configurationCreator =
                () -> new developer.settings.GarneMexSettings(new config.ResourcesConfigurationStorage(context));
        navigation.factory.NavigatorProvider.accessUseCaseCreator = () -> new app.devmenu.AccessGate(
                (developer.settings.GarneMexSettings) navigation.factory.NavigatorProvider.configuration.getValue(), context,
                new ui.theme.DefaultThemeColors(), new app.zalvevel.UserRepository(context, new com.meldelia.levelup.core.net.api.EnvironmentApiService(context, null)));
    }

    void stop() {
        // Undoes start: the AsyncTask executor first, then the database state, then Koin.
        org.robolectric.shadows.ShadowPausedAsyncTask.reset();
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Returns the database the running Koin provides; call only between start and stop.
     */
    AppDataProvider database() {
        return DatabaseProvider.requireDatabase();
    }

    /**
     * Idles the main looper, then checks condition, every 10 ms for up to 30 seconds, so results
     * that worker threads post to the main thread are run before each check; an interrupt or the
     * deadline fails the test with an AssertionError naming what.
     */
    static void await(final String what, final BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (final InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
