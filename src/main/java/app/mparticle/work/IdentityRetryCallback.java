package app.mparticle.work;

import androidx.work.ListenableWorker;

import app.analytics.StateListener;

import com.meldelia.levelup.service.init.work.MParticleIdentityRetryWorker;

import jz.n_2;

import vz.b0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns identify outcomes into a worker result on emitter: completion is success, a state change
 * is retry or failure.
 */
public final class IdentityRetryCallback implements StateListener {

    public final n_2<ListenableWorker.Result> emitter;

    public final MParticleIdentityRetryWorker worker;

    public IdentityRetryCallback(n_2<ListenableWorker.Result> emitter, MParticleIdentityRetryWorker mParticleIdentityRetryWorker) {

        this.emitter = emitter;
        this.worker = mParticleIdentityRetryWorker;
    }

    @Override
    public final void onCompleted() {
        ((b0_2.a_2) this.emitter).onNext(ListenableWorker.Result.success());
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
        ((b0_2.a_2) this.emitter).onNext(result);
    }

    public final void emitSuccess() {
        ((b0_2.a_2) this.emitter).onNext(ListenableWorker.Result.success());
    }
}
