/*
 * Runs an ApiServer, points RequestExecutor at it and starts the account screens. It then creates
 * a user, signs in over HTTP and fetches a pending permissions request to open
 * PermissionsRequestActivity with. With a PIN stored under the security password key, the activity
 * must start the lock action. A RESULT_OK from the lock keeps the screen unlocked. Idling the main
 * looper past the configured security timeout must start the lock action again. setUp resets the
 * static last-unlock time so no earlier test's unlock carries over.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PermissionsRequest;
import com.meldelia.levelup.core.model.factory.json.PermissionsRequestJsonFactory;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The PIN lock of a secured screen (PermissionsRequestActivity, an AbstractSecureLevelUpActivity):
 * with a PIN set it opens LockActivity at once; unlocked, it stays open until the idle timeout,
 * then locks again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountTestApplication.class)
public final class SecureActivityLockTest {

    /**
     * Preference key the PIN is stored under; the test writes it straight into the restaurant
     * store.
     */
    private static final String PASSWORD_KEY = "com.meldelia.levelup.ui.storage.preference.string_security_password";

    private final Context context = ApplicationProvider.getApplicationContext();
    private AccountScreens screens;
    private ApiServer server;

    @Before
    public void setUp() {
        // The base URL below is built from whatever port the server reports through port().
        server = ApiServer.start(0);
        // cachedBaseUrl is static, so tearDown sets it back to null for later tests.
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        screens = new AccountScreens(context);
        screens.start();
        // The field is static and outlives each activity, so it is set to Long.MIN_VALUE here
        // rather than relying on a fresh value.
        AbstractSecureLevelUpActivity.SecurityCheckFragment.lastUnlockElapsedMillis = Long.MIN_VALUE;
    }

    @After
    public void tearDown() {
        screens.stop();
        server.stop();
        RequestExecutor.cachedBaseUrl = null;
    }

    /**
     * Three requests in order, each needing the one before: create the user, trade its email and
     * password for an access token, then read the pending permissions request with that token.
     */
    private PermissionsRequest pendingRequest() throws Exception {
        final OkHttpClient http = new OkHttpClient();
        final String base = RequestExecutor.cachedBaseUrl;
        final MediaType json = MediaType.get("application/json");
        // The sign-up answer is not read; close() releases the response.
        http.newCall(new Request.Builder().url(base + "v15/users").post(RequestBody.create(
                "{\"user\":{\"email\":\"lock@example.com\",\"password\":\"secret12\",\"terms_accepted\":true}}", json)).build()).execute().close();
        final String token;
        try (Response r = http.newCall(new Request.Builder().url(base + "v15/access_tokens").post(RequestBody.create(
                "{\"access_token\":{\"username\":\"lock@example.com\",\"password\":\"secret12\"}}", json)).build()).execute()) {
            // The token is read from access_token.token in the JSON answer.
            token = com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject()
                    .getAsJsonObject("access_token").get("token").getAsString();
        }
        try (Response r = http.newCall(new Request.Builder().url(base + "v15/permissions_requests")
                .header("Authorization", "token " + token).build()).execute()) {
            return new PermissionsRequestJsonFactory().from(r.body().string());
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a started intent with any other
     * action is consumed and answered as null.
     */
    private static Intent nextLockIntent(final Activity activity) {
        final Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null && next.getAction() != null
                && next.getAction().equals(activity.getString(R.string.levelup_activity_lock)) ? next : null;
    }

    @Test
    public void securedScreenLocksUntilUnlockedAndAgainAfterTheIdleTimeout() throws Exception {
        screens.database().getRestaurantStore().update(PASSWORD_KEY, "2580");
        final Intent intent = new Intent(context, PermissionsRequestActivity.class)
                .putExtra(PermissionsRequestActivity.PERMISSIONS_REQUEST_EXTRA, pendingRequest());
        final PermissionsRequestActivity activity = Robolectric.buildActivity(PermissionsRequestActivity.class, intent).setup().get();

        final Intent[] lock = new Intent[1];
        // Polls until a lock intent appears, keeping it in a one-element array because the lambda
        // cannot assign a local.
        AccountScreens.await("lock screen", () -> (lock[0] = nextLockIntent(activity)) != null);
        // The secured screen stays open beneath the lock rather than finishing.
        assertFalse(activity.isFinishing());

        // The right PIN: LockActivity answers RESULT_OK and the screen stays unlocked.
        shadowOf(activity).receiveResult(lock[0], Activity.RESULT_OK, null);
        // Draining the main looper runs any work the result posted before the check that no new
        // lock was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextLockIntent(activity));

        // Idle for the security timeout: it locks again.
        final int timeout = context.getResources().getInteger(R.integer.levelup_security_timeout_millis);
        // Say the resource is 60000: the looper idles 61000 ms, and the extra second puts the
        // clock past the timeout so the delayed lock check runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(timeout + 1000L));
        final Intent again = nextLockIntent(activity);
        assertNotNull(again);
        assertEquals(context.getString(R.string.levelup_activity_lock), again.getAction());
    }
}
