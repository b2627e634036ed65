/*
 * Sends pushes to the messaging service and checks where a tap would lead. stackOf posts one push
 * and asserts that exactly one notification shows the first value as its text. It returns the
 * notification's saved intent array, with home at index 0 and the target at index 1. The
 * foreground test stores an access token first, then expects no notification and the
 * refer-a-friend activity started directly.
 */
package com.meldelia.levelup.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.application.LevelUpApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

import app.database.DatabaseProvider;

/**
 * A permission-request push and a refer-a-friend push given to the app's messaging service: each
 * shows the notification whose tap opens its screen over home; in the foreground, for a signed-in
 * user, the screen and home are opened at once instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LevelUpApplication.class)
public final class PushTargetsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void stop() {
        // Stops the Koin context started during application set-up so that the next test can start
        // it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The tapped notification's back stack (home first) of the push with these data. */
    private Intent[] stackOf(final String... keysAndValues) {
        // The varargs are read as key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        final Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.buildService(LevelUpFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        final List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        // The count covers all notifications posted in this test, so each test may call stackOf
        // only once.
        assertEquals(1, shown.size());
        // keysAndValues[1] is the first value, so callers must pass "message" first for this text
        // check to hold.
        assertEquals(keysAndValues[1], String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        return shadowOf(shown.get(0).contentIntent).getSavedIntents();
    }

    @Test
    public void permissionRequestPushOpensThePermissionsRequestOverHome() {
        // A "permissions_request_id" key marks the push as a permission request.
        final Intent[] stack = stackOf("message", "Kure wants to link your account", "permissions_request_id", "7");
        assertEquals(2, stack.length);
        assertEquals(context.getString(R.string.levelup_activity_push_permissions_request), stack[1].getAction());
    }

    @Test
    public void inTheForegroundASignedInUsersInviteOpensReferAFriendAtOnce() {
        // Stores access token "token-1" with user id 42, so the service treats the user as signed
        // in.
        DatabaseProvider.requireDatabase().getBasketStore().insert(null, "token-1", null, 42L);
        final Bundle data = new Bundle();
        data.putString("message", "Give $5, get $5");
        data.putString("invite", "true");
        Robolectric.buildService(LevelUpFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));

        // No notification is posted in this case; the activities are started instead.
        assertTrue(shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        final ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // Robolectric gives the started activities back top first: the target, then home under it.
        assertEquals(context.getString(R.string.levelup_activity_push_refer_a_friend), application.getNextStartedActivity().getAction());
        // The second started activity is home, and the test only checks that it exists.
        assertNotNull(application.getNextStartedActivity());
    }

    @Test
    public void referAFriendPushOpensReferAFriendOverHome() {
        // An "invite" value of "true" marks a refer-a-friend push.
        final Intent[] stack = stackOf("message", "Give $5, get $5", "invite", "true");
        assertEquals(2, stack.length);
        assertEquals(context.getString(R.string.levelup_activity_push_refer_a_friend), stack[1].getAction());
    }
}
