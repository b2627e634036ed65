/*
 * Drives the developer environment switcher with a QA or a PRODUCTION flow and checks what happens
 * when the chosen environment differs from, or equals, the active one. Setup marks the session
 * logged in, makes PRODUCTION active and starts Koin with a database and a SessionCleaner. The
 * cleaner is built from a restarter over a proxy Navigator and a SessionLogout. The switch test
 * waits until the application records a started activity, then checks the ProcessPhoenix intent,
 * the stored environment, the switched flag and the cleared login flag; teardown clears the
 * database state and stops Koin.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.function.BooleanSupplier;

import app.campaign.AppDataProvider;
import app.database.DatabaseProvider;
import app.database.di.ServiceResolverDefinition;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.work.ConstraintsProvider;
import app.work.WorkEnqueuer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import push.registration.NotificationRegistrationScheduler;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import app.environment.SessionCleaner;
import app.environment2.Environment;
import app.environment2.EnvironmentSettings;
import app.flow.EnvironmentSwitcherFlow;
import app.flow.NavigationFlowIntents;
import app.navigation.navigator.Navigator;
import app.preferences.StoragePrefs;
import app.restart.AppRestarter;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.meldelia.levelup.ui.screen.developer.menu.view.EnvironmentSwitcherActivity;

/**
 * Developer tools, environment switcher: opening the switcher with another environment logs the user out,
 * stores the chosen environment and restarts the app at its root screen (through ProcessPhoenix).
 */
@RunWith(RobolectricTestRunner.class)
public final class EnvironmentSwitcherTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private SqlDriver driver;
    /**
     * The root screen's intent; the proxy Navigator hands out copies of it, and the switch test
     * looks for its action in the restart list.
     */
    private final Intent rootIntent = new Intent("root");

    @Before
    public void setUp() {
        // Answers createRootIntent with a new copy of rootIntent and returns null for every other
        // method, so the restart leads to a root the test can recognise.
        final Navigator root = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(), new Class<?>[]{Navigator.class},
                (proxy, method, args) -> "createRootIntent".equals(method.getName()) ? new Intent(rootIntent) : null);
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        // Same database file and callback as the app, wrapped for SQLDelight and registered below.
        driver = new AndroidSqliteDriver(openHelper);
        // The notification scheduler gets an enqueuer that returns null and constraints with no
        // requirements, so logging out schedules no real work.
        final WorkEnqueuer noWork = (name, policy, request) -> null;
        final ConstraintsProvider constraints = block -> new androidx.work.Constraints.Builder().build();
        // What LevelUpApplication and DeveloperSecondaryModule register: the database, the logout and the cleaner of
        // the host activity (restarter + logout).
        final Module module = new Module(false, false);
        define(module, SqlDriver.class, (scope, parameters) -> driver);
        define(module, AppDataProvider.class, (scope, parameters) -> (AppDataProvider) ServiceResolverDefinition.instance.invoke(scope, parameters));
        // The cleaner the switcher uses to log out and then restart through the proxy Navigator.
        define(module, SessionCleaner.class, (scope, parameters) -> new SessionCleaner(new AppRestarter(root),
                new SessionLogout(context, new NotificationRegistrationScheduler(noWork, constraints))));
        // Koin is started globally; tearDown stops it, or the next test's startKoin would fail.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        // Marks the session logged in so the switch test can see the logout clear this flag.
        StoragePrefs.setAppBoolean(context, "com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in", true);
        // PRODUCTION is active, so a QA flow counts as a switch and a PRODUCTION flow as choosing
        // the active environment.
        EnvironmentSettings.environment = Environment.PRODUCTION;
    }

    @After
    public void tearDown() {
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Adds factory as a Single, unqualified definition for type in the module's root scope,
     * calling Koin's internal API from Java.
     */
    private static <T> void define(final Module module, final Class<T> type, final Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, T> factory) {
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<T>(module.getRootScope(), Reflection.getOrCreateKotlinClass(type), null,
                factory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
    }

    /**
     * Idles the main looper, then checks condition, every 10 ms until 30 seconds pass; an
     * interrupt or the deadline throws an AssertionError naming what.
     */
    private static void await(final String what, final BooleanSupplier condition) {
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

    @Test
    public void switchingLogsOutStoresTheEnvironmentAndRestarts() {
        final Intent intent = new Intent(context, EnvironmentSwitcherActivity.class)
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new EnvironmentSwitcherFlow(Environment.QA));
        final Activity activity = Robolectric.buildActivity(EnvironmentSwitcherActivity.class, intent).setup().get();
        final Application application = (Application) context;

        // peek leaves the intent queued, so getNextStartedActivity takes that same intent on the
        // next line.
        await("the restart", () -> shadowOf(application).peekNextStartedActivity() != null);
        final Intent phoenix = shadowOf(application).getNextStartedActivity();
        assertEquals("com.jakewharton.processphoenix.ProcessPhoenix", phoenix.getComponent().getClassName());
        // ProcessPhoenix carries the intents to start after the restart in this extra; the first
        // must be the root intent from the proxy Navigator.
        final ArrayList<Intent> restart = phoenix.getParcelableArrayListExtra("phoenix_restart_intents");
        assertNotNull(restart);
        assertEquals("root", restart.get(0).getAction());
        // The new environment is stored as "qa" and the switch is flagged, and the logout cleared
        // the login flag that setUp set.
        assertEquals("qa", StoragePrefs.getAppString(context, "com.meldelia.levelup.core.storage.preference.string_last_environment", null));
        assertTrue(StoragePrefs.getAppBoolean(context, "com.meldelia.levelup.core.storage.preference.boolean_user_switched_environments", false));
        assertFalse(StoragePrefs.getAppBoolean(context, "com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in", true));
        assertNotNull(activity);
    }

    @Test
    public void choosingTheActiveEnvironmentClosesTheSwitcher() {
        final Intent intent = new Intent(context, EnvironmentSwitcherActivity.class)
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new EnvironmentSwitcherFlow(Environment.PRODUCTION));
        final Activity activity = Robolectric.buildActivity(EnvironmentSwitcherActivity.class, intent).setup().get();

        // Choosing the active environment finishes the switcher during setup, and nothing is
        // started, so no restart happens.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf((Application) context).peekNextStartedActivity());
    }
}
