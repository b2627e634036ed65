package pay;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.campaign.AppDataProvider;
import app.database.DatabaseProvider;
import app.devmenu.AccessGate;
import app.zalvevel.UserRepository;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import config.ResourcesConfigurationStorage;
import developer.settings.GarneMexSettings;
import navigation.factory.NavigatorProvider;
import ui.theme.DefaultThemeColors;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user on the in-process stand-in API server, as the app holds it: the app's request
 * executor points at the server, the app database is open (through Koin, as LevelUpApplication
 * installs it) and holds the user's access token, which AccountAccessTokenSource signs with.
 */
public final class PayTestSession {

    public final ApiServer server;
    public final String baseUrl;
    public final Context context;
    public final SqlDriver driver;
    public final AppDataProvider database;
    public final String token;
    private final ServerUser user;

    public PayTestSession(final String email) throws IOException {
        server = ApiServer.start(0);
        baseUrl = "http://127.0.0.1:" + server.port() + "/";
        RequestExecutor.cachedBaseUrl = baseUrl;
        context = RuntimeEnvironment.getApplication();
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name("levelup-sdk.db")
                        .callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        database = BundleKeys.resolveService(driver);
        final Module module = new Module(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<AppDataProvider>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(AppDataProvider.class), null, (scope, parameters) -> database,
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // The flow settings (the add-card screen reads which payment-info flow the app uses).
        final app.config.FlowConfiguration flows = new app.config.FlowConfiguration(new ResourcesConfigurationStorage(context));
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<app.config.FlowConfiguration>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(app.config.FlowConfiguration.class), null, (scope, parameters) -> flows,
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        // What LevelUpApplication installs for the navigation screens: the developer settings and
        // the developer-menu gate.
        NavigatorProvider.configurationCreator =
                () -> new GarneMexSettings(new ResourcesConfigurationStorage(context));
        NavigatorProvider.accessUseCaseCreator = () -> new AccessGate(
                (GarneMexSettings) NavigatorProvider.configuration.getValue(), context,
                new DefaultThemeColors(), new UserRepository(context, new EnvironmentApiService(context, null)));

        user = ServerUser.signUp(baseUrl, email);
        token = user.token;
        database.getBasketStore().insert(null, token, null, user.userId);
    }

    /** A request as the signed-in user (for set-up steps and for reading the server's state). */
    public String send(final String method, final String path, final String json) throws IOException {
        return user.send(method, path, json);
    }

    /** Adds a card as the add-card request does. */
    public String addCard(final String number) throws IOException {
        return user.addCard(number);
    }

    /** Runs the main looper until the condition holds (the legacy worker answers on its thread). */
    public static void await(final BooleanSupplier condition, final String what) {
        final long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (final InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        DatabaseProvider.current = null;
        try {
            driver.close();
        } catch (final java.io.IOException e) {
            throw new AssertionError(e);
        }
        server.stop();
        RequestExecutor.cachedBaseUrl = null;
    }
}
