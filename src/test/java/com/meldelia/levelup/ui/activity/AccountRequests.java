/*
 * Sets up the surroundings for account screen tests and tears them down. It starts an ApiServer
 * and points both static base URLs at it. It opens the app database through a SQLDelight driver
 * and serves it as a Koin single. It then starts global Koin with the caller's extra modules plus
 * that definition. signIn and signUp send the same requests the app sends and assert an OK status.
 * await pumps the main looper until a condition holds. stop must be called after each use to undo
 * the shared static state.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import org.json.JSONObject;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import java.util.function.BooleanSupplier;

import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.ErrorResponse;
import app.api2.ErrorType;
import app.api2.HttpMethod;
import app.campaign.AppDataProvider;
import app.database.DatabaseProvider;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;

/**
 * What the sign-in, sign-up and profile screens need around them: the stand-in API server (both
 * the legacy request path and Retrofit pointed at it) and the app database as DatabaseProvider
 * reads it from Koin. Plus an account made with the sign-up request the app sends.
 */
final class AccountRequests {

    /**
     * Context used for requests, the API key and the database.
     */
    final Context context;
    final ApiServer server;
    final SqlDriver driver;
    final AppDataProvider database;

    /**
     * Extra modules go into the list ahead of the database module.
     */
    AccountRequests(final Context context, final Module... extra) {
        this.context = context;
        server = ApiServer.start(0);
        // Static base URLs remain set across tests until stop clears them.
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
        // Opens the file "levelup-sdk.db" with a callback built from the database's schema.
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name("levelup-sdk.db")
                        .callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        // The AppDataProvider built over the driver; Koin then hands out this same instance.
        database = BundleKeys.resolveService(driver);
        final Module module = new Module(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<AppDataProvider>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(AppDataProvider.class), null, (scope, parameters) -> database,
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        final java.util.List<Module> modules = new java.util.ArrayList<>(java.util.Arrays.asList(extra));
        modules.add(module);
        // Only one global Koin context may run at a time, so stop must be called before another
        // AccountRequests is made.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(modules));
        // Gives DatabaseProvider a new DatabaseState for this test.
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
    }

    void stop() throws Exception {
        // Clears any async tasks Robolectric still holds before the objects they might use are
        // torn down.
        org.robolectric.shadows.ShadowPausedAsyncTask.reset();
        GlobalContext.INSTANCE.stopKoin();
        DatabaseProvider.current = null;
        // The driver is closed after Koin stops and DatabaseProvider.current is cleared, so
        // nothing resolves the database once it is closed.
        driver.close();
        server.stop();
        RequestExecutor.cachedBaseUrl = null;
        EnvironmentApiService.cachedBaseUrl = null;
    }

    /**
     * Adds a Single definition of the given type, with no qualifier, built by the given factory.
     */
    static <T> void define(final Module module, final Class<T> type,
            final kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, T> factory) {
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<T>(module.getRootScope(), Reflection.getOrCreateKotlinClass(type),
                null, factory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
    }

    /**
     * Signs in as AbstractLoginSubmitCallback stores a sign-in: the access token and the user id.
     */
    void signIn(final String email, final String password) throws Exception {
        final ApiResponse response = new ApiResponse(RequestExecutor.execute(context,
                new app.levelup.request.LoginRequestFactory(context).loginWithPassword(email, password)));
        // The response body is passed as the assertion message, so a failure shows the server's
        // reply.
        assertEquals(response.body, ErrorType.OK, response.status);
        final com.meldelia.levelup.core.model.AccessToken token =
                new com.meldelia.levelup.core.model.factory.json.AccessTokenJsonFactory().from(new JSONObject(response.body));
        app.database.EntitySaver.saveAccessToken(database.getBasketStore(), token);
        // The user id is stored as a decimal string under the core user id preference key.
        database.getRestaurantStore().update("com.meldelia.levelup.core.storage.preference.long_user_id", String.valueOf(token.getUserId()));
    }

    /** Signs up Ada Lovelace with this email and password; returns her user id. */
    long signUp(final String email, final String password) throws Exception {
        final JSONObject json = new JSONObject();
        final JSONObject userJson = new JSONObject();
        // The API key sits at the top level of the request, beside the "user" object.
        json.put("api_key", ApiKeyProvider.getApiKey(context));
        userJson.put("email", email);
        userJson.put("first_name", "Ada");
        userJson.put("last_name", "Lovelace");
        userJson.put("password", password);
        userJson.put("terms_accepted", true);
        // addSignature is called once all user fields are set.
        ApiKeyProvider.addSignature(context, userJson);
        json.put("user", userJson);
        final ApiResponse response = new ApiResponse(RequestExecutor.execute(context,
                new ApiRequest(context, HttpMethod.POST, "v14", "users", null, new ErrorResponse(json))));
        assertEquals(response.body, ErrorType.OK, response.status);
        // The returned id is read from the user JSON in the server's reply.
        return new UserJsonFactory().from(new JSONObject(response.body)).getId();
    }

    /**
     * Idles the main looper before each check, so work posted to it runs before the condition is
     * read. Checks about every 10 ms for up to 30 seconds. An interrupt or a timeout ends in an
     * AssertionError, and the timeout message names what.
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
