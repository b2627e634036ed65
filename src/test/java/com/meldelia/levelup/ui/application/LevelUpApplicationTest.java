package com.meldelia.levelup.ui.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.work.ServiceConfig;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the real Application as Android does and checks what its onCreate sets up: dependency
 * injection with the app's module lists, the default notification channel, and the two unique
 * start-up works (service initialization and mParticle initialization).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LevelUpApplication.class)
public final class LevelUpApplicationTest {

    @After
    public void stopKoin() {
        // Robolectric makes a new Application for each test in the same process; Koin is global.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void onCreateStartsKoinCreatesTheChannelAndEnqueuesTheStartUpWork() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof LevelUpApplication);

        // Koin was started with the module lists, so the start-up services resolve.
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        ServiceConfig serviceConfig = KoinJavaComponent.get(ServiceConfig.class);
        assertNotNull(serviceConfig.workManager);

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = notificationManager.getNotificationChannel(
                context.getString(R.string.levelup_notification_channel_default_id));
        assertNotNull("the default notification channel was not created", channel);
        assertEquals(context.getString(R.string.levelup_notification_channel_default_name), channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());

        WorkManager workManager = WorkManager.getInstance(context);
        List<WorkInfo> serviceWork = workManager.getWorkInfosForUniqueWork(ServiceConfig.serviceName).get();
        assertEquals(1, serviceWork.size());
        List<WorkInfo> mparticleWork = workManager.getWorkInfosForUniqueWork(ServiceConfig.mparticleServiceName).get();
        assertEquals(1, mparticleWork.size());
    }
}
