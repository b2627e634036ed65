/*
 * Turns analytics identify-user callbacks into WorkManager results pushed through an RxJava
 * emitter. It uses the retry worker's run attempt count to choose between retry and failure.
 */
package app.mparticle.work;

import androidx.work.ListenableWorker;

import app.analytics.StateListener;

import com.meldelia.levelup.service.init.work.MParticleIdentityRetryWorker;

import io.reactivex.ObservableEmitter;

import io.reactivex.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityRetryCallback implements StateListener {

    /**
     * Each callback emits one Result through onNext on the emitter that IdentityUploadCallback
     * received in subscribe.
     */
    public final ObservableEmitter<ListenableWorker.Result> emitter;

    public final MParticleIdentityRetryWorker worker;

    public IdentityRetryCallback(ObservableEmitter<ListenableWorker.Result> emitter, MParticleIdentityRetryWorker mParticleIdentityRetryWorker) {

        this.emitter = emitter;
        this.worker = mParticleIdentityRetryWorker;
    }

    @Override
    public final void onCompleted() {
        ((io.reactivex.ObservableEmitter) this.emitter).onNext(ListenableWorker.Result.success());
    }

    @Override
    public final void onStateChanged(boolean z) {
        ListenableWorker.Result result;
        // Retry only when requested and fewer than four attempts have run.
        if (z && this.worker.getRunAttemptCount() < 4) {
            result = ListenableWorker.Result.retry();
        } else {
            result = ListenableWorker.Result.failure();
        }
        Intrinsics.checkNotNullExpressionValue(result, "if (retryRequest && runA\u2026e()\n                    }");
        ((io.reactivex.ObservableEmitter) this.emitter).onNext(result);
    }

    public final void emitSuccess() {
        ((io.reactivex.ObservableEmitter) this.emitter).onNext(ListenableWorker.Result.success());
    }
}
