/*
 * Handles the analytics initialize callbacks for the initialize worker. Every callback emits
 * success for that worker. A state change with z true also queues the identity retry worker as
 * unique work, so the identity upload runs as its own job.
 */
package app.mparticle.work;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import app.analytics.StateListener;
import app.work.WorkEnqueuer;

import com.meldelia.levelup.service.init.work.MParticleIdentityRetryWorker;
import com.meldelia.levelup.service.init.work.MParticleInitializeWorker;

import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import io.reactivex.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

public final class InitializeRetryCallback implements StateListener {

    public final ObservableEmitter<ListenableWorker.Result> emitter;

    public final MParticleInitializeWorker worker;

    public InitializeRetryCallback(ObservableEmitter<ListenableWorker.Result> emitter, MParticleInitializeWorker mParticleInitializeWorker) {

        this.emitter = emitter;
        this.worker = mParticleInitializeWorker;
    }

    @Override
    public final void onCompleted() {
        ((io.reactivex.ObservableEmitter) this.emitter).onNext(ListenableWorker.Result.success());
    }

    @Override
    public final void onStateChanged(boolean z) {
        ((io.reactivex.ObservableEmitter) this.emitter).onNext(ListenableWorker.Result.success());
        // Schedule a single identity retry job, keeping one that is already queued.
        if (z) {
            WorkEnqueuer workEnqueuer2 = this.worker.workManager;
            // The unique work name is the retry worker's qualified class name, so every enqueue
            // from here shares one name, and KEEP ignores a new request while one with that name
            // is still pending or running.
            String workName = ((ClassReference) Reflection.getOrCreateKotlinClass(MParticleIdentityRetryWorker.class)).getQualifiedName();
            ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.KEEP;
            // With linear backoff of 10000 ms, WorkManager waits about 10 s, then 20 s, then 30 s
            // between attempts each time the retry worker returns retry.
            WorkRequest build = ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(MParticleIdentityRetryWorker.class).setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)).build();
            Intrinsics.checkNotNullExpressionValue(build, "OneTimeWorkRequestBuilde\u2026nit.MILLISECONDS).build()");
            workEnqueuer2.enqueueUniqueWork(String.valueOf(workName), existingWorkPolicy, (OneTimeWorkRequest) build);
        }
    }
}
