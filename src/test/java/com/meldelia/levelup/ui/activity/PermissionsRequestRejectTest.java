/*
 * Signs in a user with a card, opens the pay screen LevelUpCodeActivityB and polls until it has
 * started an intent with the permissions request action. That intent is replayed into
 * PermissionsRequestActivity and the fragment's button2 is clicked. The test then waits for the
 * activity to finish before checking the result code and the toast. Finally it confirms that the
 * server's list endpoint answers with an empty body.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PermissionsRequest;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.fragment.brireno.PermissionsRequestFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import pay.ServerUser;

/**
 * A connected app's pending permissions request, as the signed-in user meets it: the pay screen
 * finds it on the server and opens the permissions request screen with it; rejecting it there is
 * recorded on the server (nothing pending any more) and the screen closes with RESULT_CANCELED.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class PermissionsRequestRejectTest {

    /**
     * Set inside the test and handed to ServerUser.stopServer after it.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void rejectingFromThePayScreensPromptIsRecorded() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("reject@example.com");
        user.addCard("4111111111111111");

        final LevelUpCodeActivityB pay = Robolectric.buildActivity(LevelUpCodeActivityB.class,
                new Intent("com.meldelia.levelup.ui.activity.LevelUpCodeActivityB")).setup().get();
        // A one-slot array lets the lambda store the intent it finds, because a lambda can only
        // capture effectively final locals.
        final Intent[] opened = new Intent[1];
        AccountRequests.await("the permissions request screen", () -> {
            // getNextStartedActivity removes each intent it returns, so intents with other actions
            // are consumed and dropped on each poll; the loop stops at the first match.
            for (Intent next = shadowOf(pay).getNextStartedActivity(); next != null && opened[0] == null;
                    next = shadowOf(pay).getNextStartedActivity()) {
                // The screen is recognised by its action string resource, since the pay screen
                // starts it by action.
                if (pay.getString(R.string.levelup_activity_permissions_request).equals(next.getAction())) {
                    opened[0] = next;
                }
            }
            return opened[0] != null;
        });
        // The request travels as a parcelable extra, and it must still be PENDING for the reject
        // to mean anything.
        final PermissionsRequest request = opened[0].getParcelableExtra(PermissionsRequestActivity.PERMISSIONS_REQUEST_EXTRA);
        assertEquals(PermissionsRequest.State.PENDING, request.getState());

        // Built with the very intent the pay screen started, so the activity reads the same extra.
        final PermissionsRequestActivity activity = Robolectric.buildActivity(PermissionsRequestActivity.class, opened[0]).setup().get();
        final PermissionsRequestFragment fragment = (PermissionsRequestFragment)
                activity.getSupportFragmentManager().findFragmentByTag(PermissionsRequestFragment.class.getName());
        // android.R.id.button2 is the reject button, and its label must be the request's own
        // reject text.
        final TextView reject = fragment.requireView().findViewById(android.R.id.button2);
        assertEquals(request.getRejectText(), reject.getText().toString());
        reject.performClick();

        AccountRequests.await("request rejected", activity::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.levelup_connected_apps_permissions_request_rejected_toast), ShadowToast.getTextOfLatestToast());
        // An empty answer from the list endpoint means no request is left pending for this user.
        assertEquals("", user.send("GET", "v15/permissions_requests", null));
    }
}
