/*
 * Abstraction over unique one-time work enqueueing, so callers can be given an implementation
 * other than WorkManager.
 */
package app.work;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;

public interface WorkEnqueuer {
    Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest oneTimeWorkRequest);
}
