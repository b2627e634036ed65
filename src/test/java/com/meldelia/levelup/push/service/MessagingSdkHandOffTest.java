/*
 * Gives the messaging service a new FCM token and checks two results. The Braze SDK instance must
 * report that token as its registered push token. The newest work info under the unique name
 * NOTIFICATION_WORK must be ENQUEUED.
 */
package com.meldelia.levelup.push.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import com.appboy.Appboy;
import com.meldelia.levelup.ui.application.LevelUpApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The messaging SDK's (Braze) share of the app's messaging service: a new push token goes to it and
 * the device registration work is queued.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LevelUpApplication.class)
public final class MessagingSdkHandOffTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void stop() {
        // Stops the Koin context started during application set-up so that the next test can start
        // its own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aNewTokenGoesToTheSdkAndQueuesTheRegistration() throws Exception {
        // Calls onNewToken directly on a service created by Robolectric.
        Robolectric.buildService(LevelUpFirebaseMessagingService.class).create().get().onNewToken("fcm-token-2");

        assertEquals("fcm-token-2", Appboy.getInstance(context).getRegisteredPushToken());
        // getWorkInfosForUniqueWork returns a future; get blocks until the list is read.
        final List<WorkInfo> queued = WorkManagerImpl.getInstance(context).getWorkInfosForUniqueWork("NOTIFICATION_WORK").get();
        // Only the last info in the list is checked, so earlier entries under the same name do not
        // affect the result.
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(queued.size() - 1).getState());
    }
}
