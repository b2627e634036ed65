package app.work;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;

/**
 * Runs unique work the app has enqueued, the way work-testing's TestScheduler does (WorkManager's
 * own startWork for the enqueued request: its worker factory builds the worker). Robolectric's
 * process has no name, so WorkManager's in-process scheduler ignores the request by itself.
 */
public final class EnqueuedWork {

    private EnqueuedWork() {
    }

    /** Starts the unique work's pending request and returns its state once it ran (finished or back to be retried). */
    public static WorkInfo run(final Context context, final String uniqueName) throws Exception {
        final WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        final List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(uniqueName).get();
        final WorkInfo pending = infos.get(infos.size() - 1);
        workManager.startWork(new StartStopToken(new WorkGenerationalId(pending.getId().toString(), pending.getGeneration())));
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
