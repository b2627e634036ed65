/*
 * Starts mParticle as a background job outside test builds. It zips the attributes and login state
 * streams, moves the pairs onto the schedulers.primaryColor scheduler, and lets an upload callback
 * built from each pair emit the worker result. The first result emitted ends the work. Test builds
 * succeed at once without subscribing to either stream.
 */
package com.meldelia.levelup.service.init.work

import android.content.Context
import app.analytics.EditDeliveryAddress
import build.BuildHelpers
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.attributes.AttributesProvider
import app.checkout2.LoginStateProvider
import app.mparticle.work.InitializeUploadCallback
import app.work.WorkEnqueuer
import io.reactivex.Observable
import io.reactivex.Single
import ui.theme.ThemeColors

class MParticleInitializeWorker(
    @JvmField val context: Context,
    workerParams: WorkerParameters,
    private val mparticleUseCase: AttributesProvider,
    private val sessionStatusUseCase: LoginStateProvider,
    private val schedulers: ThemeColors,
    @JvmField val workManager: WorkEnqueuer
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {

        return if (!BuildHelpers.isTestBuild(context)) {
            // observeOn puts the flatMap, and so the callback's construction, on that scheduler.
            // If no pair produces a result before the streams complete, first yields retry.
            return Observable.zip<AttributesProvider.AttributesResult, LoginStateProvider.LoginState, Any>(mparticleUseCase.observeAttributes(), sessionStatusUseCase.observeLoginState(), EditDeliveryAddress())
                .observeOn(schedulers.primaryColor)
                .flatMap { pair: Any ->
                    // The pair holds the attributes first and the login state second; the upload
                    // callback starts mParticle and emits the worker result.
                    pair as Pair<*, *>
                    Observable.create<Result> { emitter -> InitializeUploadCallback(pair.first as AttributesProvider.AttributesResult, this, pair.second as LoginStateProvider.LoginState).subscribe(emitter) }
                }
                .first(Result.retry())
        } else {
            Single.just(Result.success())
        }
    }
}
