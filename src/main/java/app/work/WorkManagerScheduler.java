/*
 * WorkEnqueuer backed by the WorkManager instance for a Context. It forwards enqueueUniqueWork
 * unchanged. ExistingWorkPolicy decides what happens when work with the same unique name already
 * exists.
 */
package app.work;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerScheduler implements WorkEnqueuer {
    
    public final WorkManager workManager;
    
    
    public WorkManagerScheduler(Context context) {
        // getInstance runs before the context null check on the next lines.
        WorkManager operation = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(operation, "getInstance(context)");
        Intrinsics.checkNotNullParameter(context, "context");
        this.workManager = operation;
    }
    
    @Override
    // app.work.WorkEnqueuer
    public Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest oneTimeWorkRequest) {
        // The name and policy are checked for null, but oneTimeWorkRequest is passed through
        // unchecked.
        Intrinsics.checkNotNullParameter(uniqueWorkName, "uniqueWorkName");
        Intrinsics.checkNotNullParameter(existingWorkPolicy, "workPolicy");
        Operation enqueueUniqueWork = this.workManager.enqueueUniqueWork(uniqueWorkName, existingWorkPolicy, oneTimeWorkRequest);
        // A null result from WorkManager throws NullPointerException here instead of being
        // returned.
        Intrinsics.checkNotNullExpressionValue(enqueueUniqueWork, "androidWorkManager.enque…rkName, workPolicy, work)");
        return enqueueUniqueWork;
    }
}
