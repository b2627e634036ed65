package com.meldelia.levelup.service.init.work;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.WorkInfo;

import app.work.EnqueuedWork;
import app.work.ServiceConfig;
import app.zalvevel.LocalConstantsRepository;

import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The start-up works LevelUpApplication enqueues run through the app's WorkManager (Koin's worker
 * factory builds them): the service work loads the app constants from the stand-in server into the
 * app database, and the mParticle work (mParticle off in this build) finishes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class StartupWorkersTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = ServerUser.startServer();
        EnqueuedWork.useFixedPushToken();
    }

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void startupWorksLoadTheAppConstants() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // The workers take their dependencies in their constructors: only Koin's worker factory
        // (added by workManagerFactory() at start-up) can build them, WorkManager's default cannot.

        assertEquals(WorkInfo.State.SUCCEEDED, EnqueuedWork.run(context, ServiceConfig.serviceName).getState());
        final LocalConstantsRepository.Result stored = KoinJavaComponent.<LocalConstantsRepository>get(LocalConstantsRepository.class)
                .appConstants().blockingFirst();
        assertEquals("Juice Bar", ((LocalConstantsRepository.Result.Loaded) stored).constants.getName());

        assertEquals(WorkInfo.State.SUCCEEDED, EnqueuedWork.run(context, ServiceConfig.mparticleServiceName).getState());
    }
}
