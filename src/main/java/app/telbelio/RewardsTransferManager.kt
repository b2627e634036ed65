package app.telbelio

import app.checkout2.AppConstantsLoader
import app.zalvevel.RewardsRepository
import com.meldelia.levelup.core.model.Reward

class RewardsTransferManager(
    private val appConstantsUseCase: AppConstantsLoader,
    private val rewardsRemoteRepository: RewardsRepository
) {
    /**
     * Each event names the reward it applies to, and Pause also carries the paused flag to apply.
     */
    sealed class RewardEvent(open val reward: Reward) {
        data class Transfer(override val reward: Reward) : RewardEvent(reward)
        data class Pause(val isPaused: Boolean, override val reward: Reward) : RewardEvent(reward)
    }

    /**
     * Transfer and update each have an in-progress, a success and an error state, all tied to one
     * reward.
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
     * Returns a copy whose paused flag comes from the event, and leaves the event's reward as it
     * is.
     */
    fun applyPauseState(history: RewardEvent.Pause): Reward = history.reward.copy(isPaused = history.isPaused)

}
