/*
 * Hands data pushes straight to the app's messaging service and reads back what the shadow
 * NotificationManager recorded. An order push has to produce one notification with the push text.
 * Its content intent has to hold two intents, with the receipt action and the order uuid on the
 * top one. With the notifications toggle stored as "false", the same push must post nothing.
 */
package com.meldelia.levelup.push.service;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.annotation.Config;

import java.util.List;

import app.database.DatabaseProvider;

/**
 * A push given to the app's messaging service (under the real Application): an order push shows the
 * notification whose tap opens the receipt over home; with the notifications toggle off nothing shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LevelUpApplication.class)
public final class LevelUpFirebaseMessagingServiceTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void stop() {
        // Koin is started while the test application is set up, so it is stopped so that the next
        // test's application can start it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Takes the arguments as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
     * at keysAndValues[i + 1]. Returns every notification posted so far, not only the one from
     * this push.
     */
    private List<Notification> receive(final String... keysAndValues) {
        final Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The service is created by Robolectric and onMessageReceived is called directly, so
        // Firebase takes no part in delivery.
        Robolectric.buildService(LevelUpFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void orderPushShowsTheNotificationThatOpensTheReceipt() {
        final List<Notification> shown = receive("message", "Your order is ready", "uuid", "order-1");
        assertEquals(1, shown.size());
        assertEquals("Your order is ready", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The content intent wraps an array of intents: index 0 is home and index 1, the last one,
        // is the screen that ends up on top.
        final Intent[] stack = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        assertEquals(2, stack.length);
        assertEquals(context.getString(R.string.levelup_activity_push_receipt), stack[1].getAction());
        // The order uuid comes from the push's "uuid" value.
        assertEquals("order-1", stack[1].getStringExtra("com.meldelia.levelup.push.intent.extra.NOTIFICATION_ORDER_UUID"));
    }

    @Test
    public void notificationsToggleOffShowsNothing() {
        // The toggle is stored as the string "false" and must be written before the push arrives.
        DatabaseProvider.requireDatabase().getRestaurantStore()
                .update("com.meldelia.levelup.push.storage.preference.boolean_notifications_toggle", "false");
        assertTrue(receive("message", "Your order is ready", "uuid", "order-1").isEmpty());
    }
}
