package app.work;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.WorkInfo;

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
import push.registration.NotificationRegistrationScheduler;

/**
 * Push registration as the app schedules it (NotificationRegistrationScheduler, unique work
 * NOTIFICATION_WORK) runs through the app's WorkManager: signed out, the stand-in server refuses the
 * device and the work is retried; signed in, the server takes the device and the work succeeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class NotificationRegistrationWorkTest {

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

    private static WorkInfo register() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        KoinJavaComponent.<NotificationRegistrationScheduler>get(NotificationRegistrationScheduler.class).enqueueRegistration().getResult().get();
        return EnqueuedWork.run(context, "NOTIFICATION_WORK");
    }

    @Test
    public void theDeviceIsRegisteredOnceSignedIn() throws Exception {
        final WorkInfo signedOut = register();
        assertEquals(WorkInfo.State.ENQUEUED, signedOut.getState());
        assertEquals(1, signedOut.getRunAttemptCount());

        ServerUser.signIn("push@example.com");
        assertEquals(WorkInfo.State.SUCCEEDED, register().getState());
    }
}
