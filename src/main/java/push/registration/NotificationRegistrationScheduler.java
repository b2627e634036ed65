/*
 * Enqueues NotificationRegistrationWorker as unique one-time work with linear retry backoff and
 * the ConnectedConstraints network requirement. It returns WorkManager's Operation so callers can
 * observe the enqueue.
 */
package push.registration;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;

import com.meldelia.levelup.push.work.NotificationRegistrationWorker;

import java.util.concurrent.TimeUnit;

import app.work.ConstraintsProvider;
import app.work.WorkEnqueuer;

public final class NotificationRegistrationScheduler {
    public final WorkEnqueuer workManager;
    public final ConstraintsProvider constraints;

    public final Operation enqueueRegistration() {
        WorkEnqueuer workManager = this.workManager;
        ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
        // Linear backoff adds 10 000 ms per retry, so retries wait 10 s, 20 s, 30 s and so on.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationRegistrationWorker.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints.createConstraints(ConnectedConstraints.INSTANCE))
                .build();
        // Replaces any pending work enqueued under the same name.
        return workManager.enqueueUniqueWork("NOTIFICATION_WORK", policy, request);
    }

    public NotificationRegistrationScheduler(WorkEnqueuer workManager, ConstraintsProvider constraints) {
        this.workManager = workManager;
        this.constraints = constraints;
    }
}
