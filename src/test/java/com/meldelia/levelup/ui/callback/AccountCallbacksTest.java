/*
 * Tests the account callbacks with a real app database and a local API server. Before each test,
 * setUp starts the server on port 0, points RequestExecutor's cached base URL at the port it
 * reports, opens levelup-sdk.db through an SQLite driver and publishes its AppDataProvider through
 * a one-definition Koin module and a fresh DatabaseProvider state; tearDown undoes each step.
 * Requests run through LevelUpWorkerFragment.startWorker with the callbacks defined here, which
 * set the static delivered flag and append to EVENTS. awaitDelivery pumps the main looper until
 * the flag is set and the worker fragment has left the manager. Most tests first sign up with the
 * fixed email and password.
 */
package com.meldelia.levelup.ui.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.ErrorResponse;
import app.api2.ErrorType;
import app.api2.HttpMethod;
import app.campaign.AccessTokenEntity;
import app.campaign.AppDataProvider;
import app.campaign.UserEntity;
import app.database.DatabaseProvider;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.levelup.request.LoginRequestFactory;
import app.zenlalia.IxleTraSetupTransaction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;

/**
 * The account callbacks on the legacy request path, run through {@link LevelUpWorkerFragment}
 * against the stand-in API server with the app database open: sign-in stores the access token
 * and user id, the user refresh (signed with the stored token) stores the user, the logout
 * transaction clears them, and the error routing of a refused sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class AccountCallbacksTest {

    private static final String EMAIL = "ada@example.com";
    private static final String PASSWORD = "secret-123";
    /**
     * Key of the row that holds the signed-in user id as a string.
     */
    private static final String USER_ID_KEY = "com.meldelia.levelup.core.storage.preference.long_user_id";

    /**
     * Static, because the worker callbacks are Parcelable and may be rebuilt from a parcel as new
     * instances; static state outlives that.
     */
    static final List<String> EVENTS = new ArrayList<>();
    /**
     * Volatile so a write from whichever thread runs a callback is seen by awaitDelivery's loop.
     */
    static volatile boolean delivered;

    private ApiServer server;
    private Context context;
    private SqlDriver driver;
    private AppDataProvider database;

    @Before
    public void setUp() {
        // Port 0 lets the server take a free port, which the next line reads back.
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        context = RuntimeEnvironment.getApplication();
        // Both statics are reset because they would otherwise carry over from an earlier test.
        EVENTS.clear();
        delivered = false;

        // levelup-sdk.db as DatabaseDriverProvider opens it; the app reaches it through
        // DatabaseProvider, which resolves AppDataProvider from Koin.
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name("levelup-sdk.db")
                        .callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        // The AppDataProvider over this driver; the same object is given to Koin below and queried
        // by the tests.
        database = BundleKeys.resolveService(driver);
        final Module module = new Module(false, false);
        // Single kind, so every app lookup gets this one database the tests inspect.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<AppDataProvider>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(AppDataProvider.class), null, (scope, parameters) -> database,
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        // A fresh state, so app code does not reuse database state from an earlier test.
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
    }

    @After
    public void tearDown() throws Exception {
        // Teardown runs roughly in reverse of setup; the base URL is cleared last so later tests
        // do not aim at the stopped server.
        GlobalContext.INSTANCE.stopKoin();
        DatabaseProvider.current = null;
        driver.close();
        server.stop();
        RequestExecutor.cachedBaseUrl = null;
    }

    @Test
    public void signInStoresTokenThenUserRefreshStoresUser() throws Exception {
        // The account must exist before sign-in; its id is compared with what gets stored.
        final User signedUp = signUp();
        final FragmentActivity activity = newActivity();

        LevelUpWorkerFragment.startWorker(activity.getSupportFragmentManager(),
                new LoginRequestFactory(context).loginWithPassword(EMAIL, PASSWORD), new LoginCallback());
        awaitDelivery(activity, LoginCallback.class.getName());

        // Exactly one event shows that onLoginSubmitted ran once.
        assertEquals(Arrays.asList("loginSubmitted"), EVENTS);
        // executeAsOne requires exactly one token row.
        final AccessTokenEntity token = database.getBasketStore().get().executeAsOne();
        assertFalse(token.accessToken.isEmpty());
        assertEquals(signedUp.getId(), token.userId);
        // The user id row stores the id as text.
        assertEquals(String.valueOf(signedUp.getId()),
                database.getRestaurantStore().findByKey(USER_ID_KEY).executeAsOne().value);
        // The progress dialog of the submit callback is gone once the answer is delivered.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(
                com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment.class.getName()));

        // The user refresh is signed with the stored token (AccountAccessTokenSource) and saves
        // the user.
        assertNull(database.getReceiptStore().get().executeAsOneOrNull());
        // Still true from the login delivery, so it must be cleared or the next wait would return
        // at once.
        delivered = false;
        final AbstractRequest me = new ApiRequest(context, HttpMethod.GET, "v15", "users", null, null,
                new AccountAccessTokenSource());
        LevelUpWorkerFragment.startWorker(activity.getSupportFragmentManager(), me,
                new RecordingUserRefresh(me));
        // The tag matches the one RecordingUserRefresh passes to its superclass.
        awaitDelivery(activity, RecordingUserRefresh.class.getName());
        final UserEntity user = database.getReceiptStore().get().executeAsOne();
        assertEquals(EMAIL, user.email);
        assertEquals("Ada", user.firstName);
        assertEquals(signedUp.getId(), user.userId);
    }

    @Test
    public void logoutTransactionClearsTheStoredSession() throws Exception {
        signUp();
        final FragmentActivity activity = newActivity();
        LevelUpWorkerFragment.startWorker(activity.getSupportFragmentManager(),
                new LoginRequestFactory(context).loginWithPassword(EMAIL, PASSWORD), new LoginCallback());
        awaitDelivery(activity, LoginCallback.class.getName());
        // A token row must exist first, or the clearing checks below would prove nothing.
        assertNotNull(database.getBasketStore().get().executeAsOneOrNull());

        // The database part of SessionLogout.logout: one transaction empties the account tables
        // and puts back the default order configuration row.
        database.transaction(false, new IxleTraSetupTransaction(database));

        // After the transaction the token row and the user id row are gone, and the token source
        // reports no token.
        assertNull(database.getBasketStore().get().executeAsOneOrNull());
        assertNull(database.getRestaurantStore().findByKey(USER_ID_KEY).executeAsOneOrNull());
        assertNull(new AccountAccessTokenSource().getAccessToken(context));
        // Only this row is expected to remain.
        assertNotNull(database.getPaymentStore().get().executeAsOneOrNull());
    }

    @Test
    public void refusedSignInStoresNothingAndShowsTheError() throws Exception {
        signUp();
        final FragmentActivity activity = newActivity();

        LevelUpWorkerFragment.startWorker(activity.getSupportFragmentManager(),
                new LoginRequestFactory(context).loginWithPassword(EMAIL, "wrong-password"),
                new LoginCallback());
        // A refused sign-in never calls onLoginSubmitted; delivery is marked through
        // onRequestFinished instead.
        awaitDelivery(activity, LoginCallback.class.getName());
        // A further idle lets the error dialog's fragment transaction commit before it is counted.
        shadowOf(Looper.getMainLooper()).idle();

        // The server refuses the password (422): nothing is stored, the error dialog shows and the
        // screen stays.
        assertTrue(EVENTS.toString(), EVENTS.isEmpty());
        assertNull(database.getBasketStore().get().executeAsOneOrNull());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BasicDialogFragment).count());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void otherFailuresShowOneErrorDialog() throws Exception {
        final FragmentActivity activity = newActivity();
        // Sent straight through RequestExecutor without a worker, only to get a refused response
        // to wrap below.
        final ApiResponse unprocessable = new ApiResponse(RequestExecutor.execute(context,
                new LoginRequestFactory(context).loginWithPassword("", "")));
        final LoginCallback callback = new LoginCallback();

        // A second error while the first dialog is showing adds no second dialog.
        callback.handleFailure(activity, new ApiResponse(ErrorType.ERROR_SERVER, unprocessable), false);
        // Idling between the calls puts the first dialog into the manager before the second call
        // checks for it.
        shadowOf(Looper.getMainLooper()).idle();
        callback.handleFailure(activity, new ApiResponse(ErrorType.ERROR_SERVER, unprocessable), false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BasicDialogFragment).count());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static FragmentActivity newActivity() {
        final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The error dialogs are AppCompat alert dialogs.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return controller.setup().get();
    }

    /**
     * The sign-up request as AbstractSignUpFragment.submit builds it.
     */
    private User signUp() throws Exception {
        final JSONObject json = new JSONObject();
        final JSONObject userJson = new JSONObject();
        // The request body has the API key at top level and the signed user object under "user".
        json.put("api_key", ApiKeyProvider.getApiKey(context));
        userJson.put("email", EMAIL);
        userJson.put("first_name", "Ada");
        userJson.put("last_name", "Lovelace");
        userJson.put("password", PASSWORD);
        userJson.put("terms_accepted", true);
        ApiKeyProvider.addSignature(context, userJson);
        json.put("user", userJson);
        final ApiResponse response = new ApiResponse(RequestExecutor.execute(context,
                new ApiRequest(context, HttpMethod.POST, "v14", "users", null, new ErrorResponse(json))));
        // The response body is the failure message, so a refused sign-up shows the server's reply.
        assertEquals(response.body, ErrorType.OK, response.status);
        // The parsed user gives the id that later assertions compare against.
        return new UserJsonFactory().from(new JSONObject(response.body));
    }

    /**
     * Runs the main looper until the worker with the tag has delivered and removed itself.
     */
    private static void awaitDelivery(final FragmentActivity activity, final String tag) {
        // Allows up to 30 seconds for the request thread and the delivery.
        final long end = System.currentTimeMillis() + 30000;
        shadowOf(Looper.getMainLooper()).idle();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Both conditions are needed: the callback ran, and the worker fragment has removed
            // itself.
            if (delivered && activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
                return;
            }
            try {
                // The short sleep gives the request thread time between looper runs.
                Thread.sleep(20);
            } catch (final InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Names the events seen so far to show how far the flow got.
        throw new AssertionError("no response delivered; events " + EVENTS);
    }

    /**
     * A login callback as AbstractLoginFragment.LoginSubmitCallback is made.
     */
    public static final class LoginCallback extends AbstractLoginSubmitCallback {

        /**
         * The Parcelable creator, built from the class, that lets the worker rebuild this callback
         * from a parcel.
         */
        public static final Parcelable.Creator<LoginCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(LoginCallback.class);

        public LoginCallback() {
        }

        /**
         * Used when the callback is rebuilt from a parcel; the superclass reads its own state.
         */
        public LoginCallback(final Parcel in) {
            super(in);
        }

        @Override
        public void onLoginSubmitted(@NonNull final FragmentActivity activity) {
            delivered = true;
            // The only event recorded, so EVENTS shows whether sign-in succeeded.
            EVENTS.add("loginSubmitted");
        }

        @Override
        public void onRequestFinished(@NonNull final FragmentActivity fragment, @NonNull final ApiResponse response) {
            // Marks delivery without recording an event, so a refused sign-in still ends the wait
            // with EVENTS left empty.
            delivered = true;
        }
    }

    /**
     * The user refresh callback, noting its delivery.
     */
    public static final class RecordingUserRefresh extends UserRefreshCallback {

        public static final Parcelable.Creator<RecordingUserRefresh> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(RecordingUserRefresh.class);

        public RecordingUserRefresh(@NonNull final AbstractRequest request) {
            // Passes the class name as the tag that awaitDelivery looks up.
            super(request, RecordingUserRefresh.class.getName());
        }

        public RecordingUserRefresh(final Parcel in) {
            super(in);
        }

        @Override
        public void onSuccess(@NonNull final FragmentActivity fragment, final Parcelable result) {
            // Sets only the flag; the test checks the saved user in the database instead.
            delivered = true;
        }
    }
}
