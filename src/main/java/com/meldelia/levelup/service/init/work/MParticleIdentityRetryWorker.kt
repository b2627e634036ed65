/*
 * Retries the mParticle identity step as a background job. It zips each attributes emission with
 * the matching login state emission and hands each pair to an upload callback that emits the
 * worker result. The first result produced ends the work.
 */
package com.meldelia.levelup.service.init.work

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.analytics.EditDeliveryAddress
import app.attributes.AttributesProvider
import app.checkout2.LoginStateProvider
import app.mparticle.work.IdentityUploadCallback
import io.reactivex.Observable
import io.reactivex.Single

class MParticleIdentityRetryWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val mparticleUseCase: AttributesProvider,
    private val sessionStatusUseCase: LoginStateProvider
) : RxWorker(context, workerParams) {
    override fun createWork(): Single<Result> {
        // Only the first emitted Result is used. If the zipped stream completes without producing
        // one, the work returns retry instead.
        return Observable.zip<AttributesProvider.AttributesResult, LoginStateProvider.LoginState, Any>(mparticleUseCase.observeAttributes(), sessionStatusUseCase.observeLoginState(), EditDeliveryAddress())
            .flatMap { pair: Any ->
                // Attributes first, login state second; the upload callback identifies the user
                // and emits the worker result.
                pair as Pair<*, *>
                Observable.create<Result> { emitter -> IdentityUploadCallback(pair.second as LoginStateProvider.LoginState, pair.first as AttributesProvider.AttributesResult, this).subscribe(emitter) }
            }
            .first(Result.retry())
    }
}
