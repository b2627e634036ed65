package com.meldelia.levelup.push.work

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker
import app.fcm.FcmTokenRepository
import app.zalvevel.NotificationRegistrationRepository
import app.fcm.FcmTokenRepository.TokenResult
import io.reactivex.Single

/**
 * Worker registering push notifications.
 *
 * @param context The application's context.
 * @param workerParams Set of properties used to configure how the work is run.
 * @param notificationRepository The repository used to register notifications.
 * @param tokenRepository The repository providing the push token.
 */
internal class NotificationRegistrationWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val notificationRepository: NotificationRegistrationRepository,
    private val tokenRepository: FcmTokenRepository,
) : RxWorker(context, workerParams) {

    /**
     * Create the work that we wish to perform.
     *
     * @return a Single wrapping the Result for the onSuccess case that the work will succeed and will not be retried.
     */
    override fun createWork(): Single<Result> {
        // Single.create defers the token lookup until the returned Single is subscribed. RxWorker
        // subscribes when WorkManager runs this work, so nothing is fetched at construction time.
        val tokenSingle = Single.create<TokenResult> { emitter ->
            // A successful fetch with a token gives Success; anything else gives Failure.
            tokenRepository.tokenProvider.token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result else null
                emitter.onSuccess(if (token != null) TokenResult.Success(token) else TokenResult.Failure.INSTANCE)
            }
        }

        // The outcome of the work comes from this chain, which is built on the token Single.
        return tokenSingle.flatMap { tokenResult ->
            if (tokenResult is TokenResult.Success) {
                // A registration error asks WorkManager to retry; a completed one is a success.
                notificationRepository.register(tokenResult.token).map { result ->
                    if (result is NotificationRegistrationRepository.NotificationResult.NotificationError) {
                        ListenableWorker.Result.retry()
                    } else {
                        ListenableWorker.Result.success()
                    }
                }
            } else {
                // Idle or Failure: no token, so the work fails without a retry.
                Single.just(ListenableWorker.Result.failure())
            }
        }
    }
}
