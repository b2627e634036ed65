package app.work;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.WorkInfo;

import app.database.DatabaseProvider;
import app.fcm.TokenProvider;

import com.google.android.gms.tasks.Tasks;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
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
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = EnvironmentApiService.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        // Firebase messaging is an outside service: the token comes from a fixed provider.
        final Module module = new Module(false, true);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<TokenProvider>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(TokenProvider.class), null, (scope, parameters) -> () -> Tasks.forResult("fcm-token-1"),
                Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(true, false), new Properties()));
        GlobalContext.INSTANCE.loadKoinModules(module);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
        RequestExecutor.cachedBaseUrl = EnvironmentApiService.cachedBaseUrl = null;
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

        final ServerUser user = ServerUser.signUp(RequestExecutor.cachedBaseUrl, "push@example.com");
        DatabaseProvider.requireDatabase().getBasketStore().insert(null, user.token, null, user.userId);
        assertEquals(WorkInfo.State.SUCCEEDED, register().getState());
    }
}
