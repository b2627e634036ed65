/*
 * Turns reward events into streams of progress states. A pause event first needs the app constants
 * to find a merchant and then goes to the rewards repository; a transfer event calls the rewards
 * API directly. The request paths emit an in-progress state first and then a success or error
 * state, each carrying the reward it concerns.
 */
package app.telbelio

import app.checkout2.AppConstantsLoader
import app.zalvevel.RewardsRepository
import com.meldelia.levelup.core.model.Reward
import com.meldelia.levelup.core.net.api.RewardsApi
import io.reactivex.Observable

class RewardsTransferManager(
    private val appConstantsUseCase: AppConstantsLoader,
    private val rewardsRemoteRepository: RewardsRepository
) {
    /**
     * Both events carry a reward; Pause also carries the isPaused value to set.
     */
    sealed class RewardEvent(open val reward: Reward) {
        data class Transfer(override val reward: Reward) : RewardEvent(reward)
        data class Pause(val isPaused: Boolean, override val reward: Reward) : RewardEvent(reward)
    }

    /**
     * Every state exposes its reward through the shared property, whatever the outcome.
     */
    sealed class TransferState(open val reward: Reward) {
        data class TransferSuccess(override val reward: Reward, val transferUrl: String) : TransferState(reward)
        data class TransferError(val exception: Throwable, override val reward: Reward) : TransferState(reward)
        data class Transferring(override val reward: Reward) : TransferState(reward)
        data class UpdateSuccess(override val reward: Reward) : TransferState(reward)
        data class UpdateError(val exception: Throwable, override val reward: Reward) : TransferState(reward)
        data class Updating(override val reward: Reward) : TransferState(reward)
    }

    /**
     * Returns the reward as it would look after the event, with isPaused set from the event rather
     * than flipped.
     */
    fun applyPauseState(history: RewardEvent.Pause): Reward = history.reward.copy(isPaused = history.isPaused)

    /**
     * Runs one event: a pause goes to the merchant's reward once app constants name a merchant, a
     * transfer asks the server for a share URL. Each starts with its in-progress state.
     */
    fun handle(event: RewardEvent): Observable<TransferState> = when (event) {
        is RewardEvent.Pause -> appConstantsUseCase.observeConstants().switchMap { update(event, it) }
        is RewardEvent.Transfer -> rewardsRemoteRepository.api.createTelbeLio(RewardsApi.TelbeLio(false, event.reward.id))
            .toObservable()
            .map<TransferState> { TransferState.TransferSuccess(event.reward, it) }
            .onErrorReturn { TransferState.TransferError(it, event.reward) }
            .startWith(TransferState.Transferring(event.reward))
    }

    /**
     * Called through switchMap in handle, so a newer constants emission drops the stream built for
     * the one before it. A constants error gives one UpdateError; any result that is neither error
     * nor success emits only Updating with the predicted reward and sends no request.
     */
    private fun update(event: RewardEvent.Pause, result: AppConstantsLoader.ConstantsResult): Observable<TransferState> = when (result) {
        is AppConstantsLoader.ConstantsResult.ConstantsError -> Observable.just(TransferState.UpdateError(result.error, event.reward))
        is AppConstantsLoader.ConstantsResult.ConstantsSuccess -> {
            // Takes the first listed merchant; a null list, an empty list or a null first entry
            // all give null here.
            val merchantId = result.constants.displayMerchantIds?.firstOrNull()?.toLong()
            if (merchantId == null) {
                Observable.just(TransferState.UpdateError(IllegalArgumentException("Missing merchant ID."), event.reward))
            } else {
                // The predicted reward is sent and shown first; an error keeps the original one.
                val reward = applyPauseState(event)
                rewardsRemoteRepository.togglePause(merchantId, reward.id, reward).toObservable()
                    .map<TransferState> {
                        // Success shows the reward returned by the repository, not the predicted
                        // one; an error falls back to event.reward, which still has its earlier
                        // isPaused value.
                        when (it) {
                            is RewardsRepository.RewardResult.RewardSuccess -> TransferState.UpdateSuccess(it.value)
                            is RewardsRepository.RewardResult.RewardError -> TransferState.UpdateError(it.exception, event.reward)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .startWith(TransferState.Updating(reward))
            }
        }
        else -> Observable.just(TransferState.Updating(applyPauseState(event)))
    }

}
