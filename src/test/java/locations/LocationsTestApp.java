/*
 * Builds the shared app setup for location screen tests. The constructor starts the API server
 * through ServerUser and opens the SQLDelight database. It then registers that database as Koin's
 * AppDataProvider, sets the global DatabaseProvider state and installs the navigation creators. A
 * test uses the instance, calls get() to read server data and await() to drive the main looper,
 * then calls stop() to close the driver and the server. The constructor and stop() both write
 * static globals, so each test should pair one constructor call with one stop().
 */
package locations;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import app.campaign.AppDataProvider;
import app.database.DatabaseProvider;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.devmenu.AccessGate;
import app.zalvevel.UserRepository;
import config.ResourcesConfigurationStorage;
import developer.settings.GarneMexSettings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;
import navigation.factory.NavigatorProvider;
import ui.theme.DefaultThemeColors;

/**
 * What LevelUpApplication sets up for the location screens, in a test: the in-process stand-in
 * API server as the request executor's base URL, the app database through Koin, and the
 * navigation screens' developer settings (nobody signed in).
 */
public final class LocationsTestApp {

    /**
     * Started in the constructor and handed back to ServerUser.stopServer in stop().
     */
    public final ApiServer server;
    public final String baseUrl;
    public final Context context;
    public final SqlDriver driver;
    public final AppDataProvider database;

    public LocationsTestApp() {
        server = pay.ServerUser.startServer();
        // Read only after startServer has returned; get() builds every request URL by appending a
        // path to it.
        baseUrl = RequestExecutor.cachedBaseUrl;
        context = RuntimeEnvironment.getApplication();
        // Opens the database file "levelup-sdk.db" with a DropAllTablesCallback built from the
        // generated schema.
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name("levelup-sdk.db")
                        .callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        // The same instance is returned by the Koin definition below for every AppDataProvider
        // lookup.
        database = BundleKeys.resolveService(driver);
        final Module module = new Module(false, false);
        // Kind.Single with a lambda that returns the captured database, so every lookup gets this
        // one object rather than a new one.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<AppDataProvider>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(AppDataProvider.class), null, (scope, parameters) -> database,
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // Starts the process-wide Koin context, so code under test that injects AppDataProvider
        // resolves it here.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        // The lambda builds its settings only when NavigatorProvider calls it, not during
        // construction.
        NavigatorProvider.configurationCreator =
                () -> new GarneMexSettings(new ResourcesConfigurationStorage(context));
        // This lambda reads NavigatorProvider.configuration only when it runs, so
        // configurationCreator must already be set at that point.
        NavigatorProvider.accessUseCaseCreator = () -> new AccessGate(
                (GarneMexSettings) NavigatorProvider.configuration.getValue(), context,
                new DefaultThemeColors(), new UserRepository(context, new EnvironmentApiService(context, null)));
    }

    /** A GET on the server (to read its state or seed data). */
    public String get(final String path) throws IOException {
        // The delimiter \A matches only at the start of input, so next() returns the whole body as
        // one token; an empty body makes next() throw NoSuchElementException.
        try (Scanner in = new Scanner(new URL(baseUrl + path).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** Runs the main looper until the condition holds. */
    public static void await(final BooleanSupplier condition, final String what) {
        // Fails after 60 seconds; with a 20 ms sleep per pass that is roughly 3000 checks at most.
        final long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks already posted to the main looper before checking, so callbacks
            // delivered there can change the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Gives background threads time to post their results before the next idle.
                Thread.sleep(20);
            } catch (final InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public void stop() {
        // Cleared first so nothing reads the database state after the driver below is closed.
        DatabaseProvider.current = null;
        try {
            driver.close();
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
        pay.ServerUser.stopServer(server);
    }
}
