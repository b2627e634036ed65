/*
 * A fixture shared by the rewards tests. The constructor starts the local API server on a free
 * port and points RequestExecutor's static base URL at it. It then opens the app database,
 * registers its driver and AppDataProvider in a new global Koin context, and sets the navigator
 * factory hooks. signIn creates an account and keeps its token, which post, get and api then send.
 * await drives the main looper between polls. close undoes the static state, so an instance must
 * be closed before another is constructed.
 */
package rewardsprogram;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import app.campaign.AppDataProvider;
import app.database.DatabaseProvider;
import app.database.di.ServiceResolverDefinition;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.devmenu.AccessGate;
import app.zalvevel.UserRepository;

import com.google.gson.JsonParser;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import config.ResourcesConfigurationStorage;
import developer.settings.GarneMexSettings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import navigation.factory.NavigatorProvider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import ui.theme.DefaultThemeColors;

/**
 * What the rewards screens need around them in a test, as LevelUpApplication sets it up: the
 * stand-in API server as the app's base URL, the app database behind DatabaseProvider (Koin), the
 * navigator hooks, and a signed-in user whose access token is stored where
 * AccountAccessTokenSource reads it.
 */
final class RewardsScreens {

    /**
     * The Robolectric application context, used for the database, resources and the navigator
     * hooks.
     */
    final Context context = ApplicationProvider.getApplicationContext();
    final ApiServer server;
    final String baseUrl;
    final SqlDriver driver;
    AppDataProvider database;
    String token;

    RewardsScreens() {
        // Port 0 lets the server pick a free port, and port() reads back the one it got.
        server = ApiServer.start(0);
        baseUrl = "http://127.0.0.1:" + server.port() + "/";
        // RequestExecutor reads this static base URL, so requests made by the screens reach the
        // local server; close clears it.
        RequestExecutor.cachedBaseUrl = baseUrl;
        // The helper is opened with the app schema and DropAllTablesCallback, and the SqlDelight
        // driver below wraps it.
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        // The module is built through Koin's Kotlin entry points. It declares two singletons with
        // no qualifier or secondary types: SqlDriver, which returns the driver opened above, and
        // AppDataProvider, which is resolved by ServiceResolverDefinition.instance.
        Module module = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(SqlDriver.class), null,
                    (scope, parameters) -> driver, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(AppDataProvider.class), null,
                    ServiceResolverDefinition.instance, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            // The module lambda is a Kotlin function returning Unit.
            return Unit.INSTANCE;
        });
        KoinApplication application = KoinApplication.Companion.init();
        application.modules(module);
        // Starting Koin with this application makes the module above visible to DatabaseProvider's
        // lookup.
        GlobalContext.INSTANCE.startKoin(application);
        // A new DatabaseState is installed before requireDatabase, so the lookup starts from empty
        // state; close sets it back to null.
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        database = DatabaseProvider.requireDatabase();
        // These are factories run when the app first asks for the navigator. The access gate
        // factory casts NavigatorProvider.configuration's value to GarneMexSettings, the type
        // configurationCreator builds.
        NavigatorProvider.configurationCreator =
                () -> new GarneMexSettings(new ResourcesConfigurationStorage(context));
        NavigatorProvider.accessUseCaseCreator = () -> new AccessGate(
                (GarneMexSettings) NavigatorProvider.configuration.getValue(), context,
                new DefaultThemeColors(), new UserRepository(context, new EnvironmentApiService(context, null)));
    }

    /** Signs a new user up on the server and stores its access token as a sign-in does. */
    void signIn(String email) throws Exception {
        // Signing in takes two posts without a token: one creates the user with a fixed password,
        // and the other trades email and password for an access token. The email goes into the
        // JSON unescaped, so it must not contain quote characters.
        post("v15/users", "{\"user\": {\"email\": \"" + email + "\", \"password\": \"secret12\","
                + " \"first_name\": \"Ann\", \"last_name\": \"Lee\"}}", null);
        String body = post("v15/access_tokens",
                "{\"access_token\": {\"username\": \"" + email + "\", \"password\": \"secret12\"}}", null);
        com.google.gson.JsonObject accessToken = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("access_token");
        // Kept in the field that get and api send as the Authorization token.
        token = accessToken.get("token").getAsString();
        // Row 1 of the basket store gets the token and the user id from the response, with null in
        // the third argument.
        database.getBasketStore().insert(1L, token, null, accessToken.get("user_id").getAsLong());
    }

    /** A request as the signed-in user, for set-up steps done elsewhere in the app. */
    String post(String path, String json, String authToken) throws Exception {
        // Every post sends JSON with an Accept header. A null authToken leaves out Authorization,
        // as signIn needs before any token exists.
        Request.Builder builder = new Request.Builder().url(baseUrl + path)
                .header("Accept", "application/json")
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (authToken != null) {
            builder.header("Authorization", "token " + authToken);
        }
        // try-with-resources closes the response. The body is read before the status check so the
        // AssertionError can show the code and the server's message.
        try (Response response = new OkHttpClient().newCall(builder.build()).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new AssertionError(response.code() + " " + body);
            }
            return body;
        }
    }

    /**
     * Sends the stored token and returns the body whatever the status code is.
     */
    String get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(baseUrl + path)
                .header("Accept", "application/json").header("Authorization", "token " + token).build()).execute()) {
            return response.body().string();
        }
    }

    /** One of the app's Retrofit API services, signed in as the user, with the app's Gson setup. */
    <T> T api(Class<T> type) {
        // The interceptor reads the token field on each request, so the token in effect is the one
        // set at call time, not at creation.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("Authorization", "token " + token).build()))
                .build();
        // Gson comes from ApiGsonBuilder, so responses parse into the app's models as they do in
        // the app. The RxJava2 adapter lets the tests call blockingGet.
        return new retrofit2.Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(
                        com.meldelia.levelup.core.net.api.ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    /** Runs the main looper until the condition holds (the worker threads answer meanwhile). */
    static void await(Function0<Boolean> condition, String what) {
        // Deadline of 30 seconds; each pass idles the main looper, tests the condition and sleeps
        // 20 ms, so at most about 1500 passes run.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is tested after idling, so callbacks the worker threads posted to the
            // main thread have already run.
            if (condition.invoke()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt during the sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // The label names what was awaited, so a timeout says which step stalled.
        throw new AssertionError("timed out waiting for " + what);
    }

    void close() {
        // Clears Robolectric's AsyncTask state left behind by the screens.
        ShadowPausedAsyncTask.reset();
        DatabaseProvider.current = null;
        // Stopping Koin lets the next instance start a new global context.
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
        // Cleared after the server stops, so no request made later reaches the closed port through
        // RequestExecutor.
        RequestExecutor.cachedBaseUrl = null;
    }
}
