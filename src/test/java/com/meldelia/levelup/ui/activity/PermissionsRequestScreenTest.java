/*
 * Starts an ApiServer on a free port, points RequestExecutor.cachedBaseUrl at it, and creates and
 * signs in a user through raw OkHttp calls. It then stores the token in the app database so the
 * screens sign their requests with it. Each test fetches the pending request and hosts
 * PermissionsRequestFragment in a bare AppCompatActivity through open(). It then clicks a button
 * and waits on the host. tearDown stops the helper and the server and resets the static base URL
 * to null.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PermissionsRequest;
import com.meldelia.levelup.core.model.factory.json.PermissionsRequestJsonFactory;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.fragment.brireno.PermissionsRequestFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A connected app's permissions request (PermissionsRequestFragment with the activity's
 * PermissionsRequestHost) against the stand-in server: the signed-in user accepts it, the server
 * records it (no pending request left), and the screen finishes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = AccountTestApplication.class)
public final class PermissionsRequestScreenTest {

    /**
     * The media type of every JSON body that call() sends.
     */
    private static final MediaType JSON = MediaType.get("application/json");

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * A separate client for the test's own setup and check calls, independent of the app's
     * networking.
     */
    private final OkHttpClient http = new OkHttpClient();
    private AccountScreens screens;
    private ApiServer server;
    /**
     * The base ends with a slash, so paths such as v15/users are appended directly.
     */
    private String base;
    /**
     * Stays null during the user creation and token requests, so those go out without an
     * Authorization header.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which port() reads back.
        server = ApiServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        // A static field: the app's requests go to this server until tearDown sets it back to
        // null.
        RequestExecutor.cachedBaseUrl = base;
        screens = new AccountScreens(context);
        screens.start();
        // The user must exist before the access token request can succeed with these credentials.
        call("POST", "v15/users", "{\"user\":{\"email\":\"perm@example.com\",\"password\":\"secret12\",\"terms_accepted\":true}}");
        final JsonObject accessToken = JsonParser.parseString(call("POST", "v15/access_tokens",
                "{\"access_token\":{\"username\":\"perm@example.com\",\"password\":\"secret12\"}}")).getAsJsonObject().getAsJsonObject("access_token");
        // From here on, every call() carries "token <value>" as its Authorization header.
        token = accessToken.get("token").getAsString();
        // Signed in as the app stores it: the access token row AccountAccessTokenSource reads.
        screens.database().getBasketStore().insert(1L, token, null, accessToken.get("user_id").getAsLong());
    }

    @After
    public void tearDown() {
        screens.stop();
        server.stop();
        RequestExecutor.cachedBaseUrl = null;
    }

    /**
     * Sends one request. A null json sends no body, as for GET. A 204 answer becomes an empty
     * string rather than a body read, and any other answer returns its body text. The response is
     * closed by try-with-resources.
     */
    private String call(final String method, final String path, final String json) throws Exception {
        final Request.Builder b = new Request.Builder().url(base + path).method(method, json == null ? null : RequestBody.create(json, JSON));
        if (token != null) {
            b.header("Authorization", "token " + token);
        }
        try (Response r = http.newCall(b.build()).execute()) {
            return r.code() == 204 ? "" : r.body().string();
        }
    }

    /**
     * The theme is set before setup because AppCompat views need an AppCompat theme. The request
     * goes in through putRequestArguments, and the listener is assigned directly. commitNow makes
     * the fragment's view exist on return, and the host activity is handed back through the array
     * since the method returns the fragment.
     */
    private PermissionsRequestFragment open(final AppCompatActivity[] host, final PermissionsRequest request) {
        final ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        final AppCompatActivity activity = controller.setup().get();
        final PermissionsRequestFragment fragment = new PermissionsRequestFragment();
        fragment.putRequestArguments(new android.os.Bundle(), request);
        fragment.listener = new PermissionsRequestHost(activity);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, PermissionsRequestFragment.class.getName()).commitNow();
        host[0] = activity;
        return fragment;
    }

    @Test
    public void acceptingTheRequestFinishesWithOk() throws Exception {
        // The pending request is parsed from the server's list answer, the same JSON the app
        // reads.
        final PermissionsRequest request = new PermissionsRequestJsonFactory().from(call("GET", "v15/permissions_requests", null));
        assertEquals(PermissionsRequest.State.PENDING, request.getState());
        final AppCompatActivity[] host = new AppCompatActivity[1];
        final PermissionsRequestFragment fragment = open(host, request);
        final AppCompatActivity activity = host[0];

        final TextView accept = fragment.requireView().findViewById(android.R.id.button1);
        assertEquals(request.getAcceptText(), accept.getText().toString());
        accept.performClick();

        // The accept path ends by finishing the host through PermissionsRequestHost, so the test
        // waits on isFinishing.
        AccountScreens.await("request accepted", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(context.getString(R.string.levelup_connected_apps_permissions_request_accepted_toast), ShadowToast.getTextOfLatestToast());
        // Nothing is pending on the server any more.
        assertEquals("", call("GET", "v15/permissions_requests", null));
    }

    /**
     * Error routing: a refused answer (the request was already answered, 422) shows the server's
     * message in the error dialog and keeps the screen; a token the server no longer accepts (401)
     * sends the user to sign in again.
     */
    @Test
    public void refusedAnswersAreRouted() throws Exception {
        final PermissionsRequest request = new PermissionsRequestJsonFactory().from(call("GET", "v15/permissions_requests", null));
        // Rejecting the request over raw HTTP first means the accept clicked below is refused by
        // the server.
        call("PUT", "v15/permissions_requests/" + request.getId(), "{\"event\":\"reject\"}");
        final AppCompatActivity[] host = new AppCompatActivity[1];
        final PermissionsRequestFragment fragment = open(host, request);
        fragment.requireView().findViewById(android.R.id.button1).performClick();
        AccountScreens.await("error dialog", () -> host[0].getSupportFragmentManager().findFragmentByTag(
                com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment.class.getName()) != null);
        // The refused answer only shows a dialog, so the host must still be running.
        assertTrue(!host[0].isFinishing());

        // Clearing first leaves a single token row, and its token is one the server never issued,
        // so the next request is answered 401.
        screens.database().getBasketStore().clear();
        screens.database().getBasketStore().insert(1L, "revoked-token", null, 1L);
        final AppCompatActivity[] second = new AppCompatActivity[1];
        // A fresh host is used because the first one still shows the error dialog.
        final PermissionsRequestFragment again = open(second, request);
        again.requireView().findViewById(android.R.id.button2).performClick();
        AccountScreens.await("login required", second[0]::isFinishing);
        assertEquals(context.getString(R.string.levelup_error_dialog_msg_login_required), ShadowToast.getTextOfLatestToast());
        // Besides the toast, the host starts the logged-out landing screen, matched by its action
        // string.
        assertEquals(context.getString(R.string.levelup_activity_logged_out_landing), shadowOf(second[0]).getNextStartedActivity().getAction());
    }
}
