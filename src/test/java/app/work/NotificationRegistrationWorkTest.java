package app.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.crypto.HashUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.stubs.server.ApiServer;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pay.ServerUser;
import push.registration.NotificationRegistrationScheduler;

/**
 * Push registration as the app schedules it (NotificationRegistrationScheduler, unique work
 * NOTIFICATION_WORK) in a WorkManager set up by work-testing's WorkManagerTestInitHelper with the
 * app's Configuration (KoinStarter's, whose Koin worker factory builds the worker): the work waits
 * for the network until the TestDriver meets its constraints; signed out, the stand-in server
 * refuses the device and the work is retried; signed in, the server records the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class NotificationRegistrationWorkTest {

    private ApiServer server;
    private Context context;
    private WorkManagerImpl startUpWorkManager;

    @Before
    public void setUp() {
        server = ServerUser.startServer();
        EnqueuedWork.useFixedPushToken();
        context = RuntimeEnvironment.getApplication();
        startUpWorkManager = WorkManagerImpl.getInstance(context);
        WorkManagerTestInitHelper.initializeTestWorkManager(context, startUpWorkManager.getConfiguration());
        // The app's WorkEnqueuer single holds the WorkManager of the start-up: its own definition makes it again.
        for (final InstanceFactory<?> factory : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().getInstanceRegistry().getInstances().values()) {
            if (factory.getBeanDefinition().getPrimaryType().equals(Reflection.getOrCreateKotlinClass(WorkEnqueuer.class))) {
                factory.drop();
            }
        }
    }

    @After
    public void tearDown() {
        WorkManagerTestInitHelper.closeWorkDatabase();
        // WorkManager's instance is static: the next tests' applications get the start-up one back.
        WorkManagerImpl.setDelegate(startUpWorkManager);
        ServerUser.stopServer(server);
    }

    private WorkInfo register() throws Exception {
        final WorkManager workManager = WorkManager.getInstance(context);
        KoinJavaComponent.<NotificationRegistrationScheduler>get(NotificationRegistrationScheduler.class).enqueueRegistration().getResult().get();
        final WorkInfo pending = workManager.getWorkInfosForUniqueWork("NOTIFICATION_WORK").get().stream()
                .filter(info -> !info.getState().isFinished()).findFirst().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, workManager.getWorkInfoById(pending.getId()).get().getRunAttemptCount());
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(pending.getId());
        return EnqueuedWork.awaitRun(workManager, pending);
    }

    @Test
    public void theServerRecordsTheDeviceOnceSignedIn() throws Exception {
        final WorkInfo signedOut = register();
        assertEquals(WorkInfo.State.ENQUEUED, signedOut.getState());
        assertEquals(1, signedOut.getRunAttemptCount());

        final ServerUser user = ServerUser.signIn("push@example.com");
        assertEquals(WorkInfo.State.SUCCEEDED, register().getState());
        final JsonArray devices = JsonParser.parseString(user.send("GET", "v15/gcm_devices", null)).getAsJsonArray();
        assertEquals(1, devices.size());
        final JsonObject device = devices.get(0).getAsJsonObject().getAsJsonObject("gcm_device");
        assertEquals("fcm-token-1", device.get("registration_id").getAsString());
        assertEquals(HashUtil.getHexHash(GlobalContext.INSTANCE.get().getProperty("deviceId"), HashUtil.SHA256),
                device.get("device_identifier").getAsString());
    }
}
