package com.meldelia.levelup.service.init.work

import android.content.Context
import androidx.activity.k_2
import build.BuildHelpers
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.attributes.AttributesProvider
import app.checkout2.LoginStateProvider
import app.checkout2.TaggedCallbackDispatcher
import app.work.WorkEnqueuer
import io.reactivex.Observable
import io.reactivex.Single
import ui.theme.ThemeColors

class MParticleInitializeWorker(
    val context: Context,
    workerParams: WorkerParameters,
    private val mparticleUseCase: AttributesProvider,
    private val sessionStatusUseCase: LoginStateProvider,
    private val schedulers: ThemeColors,
    @JvmField val workManager: WorkEnqueuer
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {

        // When this check is true, the work succeeds at once and neither stream is subscribed.
        return if (!BuildHelpers.isTestBuild(context)) {
            // flatMap runs on the scheduler passed to observeOn. Only its first emission counts,
            // and an empty stream yields Result.retry() so WorkManager runs it again.
            return Observable.zip(mparticleUseCase.observeAttributes(), sessionStatusUseCase.observeLoginState(), k_2())
                .observeOn(schedulers.primaryColor)
                .flatMap(TaggedCallbackDispatcher(this, 6))
                .first(Result.retry())
        } else {
            Single.just(Result.success())
        }
    }
}
