package app.work;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;

import app.fcm.TokenProvider;

import com.google.android.gms.tasks.Tasks;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

/**
 * Runs unique work the app enqueued at start-up in the WorkManager LevelUpApplication set up, the way
 * work-testing's TestScheduler does (WorkManager's processor starts the enqueued request on its task
 * thread: its worker factory builds the worker). Robolectric's process has no name, so WorkManager's
 * in-process scheduler ignores the request by itself. Work a test enqueues itself goes through
 * work-testing's WorkManagerTestInitHelper instead (see NotificationRegistrationWorkTest).
 */
public final class EnqueuedWork {

    private EnqueuedWork() {
    }

    /**
     * Adds to the application's Koin a push token provider that answers "fcm-token-1": Firebase
     * messaging is an outside service, so the works that register the device get a fixed token.
     */
    public static void useFixedPushToken() {
        final Module module = new Module(false, true);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<TokenProvider>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(TokenProvider.class), null, (scope, parameters) -> () -> Tasks.forResult("fcm-token-1"),
                Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(true, false), new Properties()));
        GlobalContext.INSTANCE.loadKoinModules(module);
    }

    /** Starts the unique work's pending request and returns its state once it ran (finished or back to be retried). */
    public static WorkInfo run(final Context context, final String uniqueName) throws Exception {
        final WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        final List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(uniqueName).get();
        final WorkInfo pending = infos.get(infos.size() - 1);
        final StartStopToken token = new StartStopToken(new WorkGenerationalId(pending.getId().toString(), pending.getGeneration()));
        workManager.getWorkTaskExecutor().executeOnTaskThread(() -> workManager.getProcessor().startWork(token));
        return awaitRun(workManager, pending);
    }

    /** Waits (running the main looper) until the pending request has run: finished, or back to be retried. */
    public static WorkInfo awaitRun(final WorkManager workManager, final WorkInfo pending) throws Exception {
        WorkInfo info = pending;
        final long end = System.currentTimeMillis() + 30_000;
        while (!info.getState().isFinished() && !(info.getState() == WorkInfo.State.ENQUEUED
                && info.getRunAttemptCount() > pending.getRunAttemptCount()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            info = workManager.getWorkInfoById(pending.getId()).get();
        }
        return info;
    }
}
