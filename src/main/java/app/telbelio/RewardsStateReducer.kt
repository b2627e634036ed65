/*
 * Combines each new rewards action-and-state pair with the previous one as an RxJava BiFunction.
 * For a pause, the view shows the toggled reward as soon as the request is under way, keeps the
 * toggle on success and falls back to the previous list on error. Resume results pass through
 * unchanged, and any other action throws.
 */
package app.telbelio

import app.telbelio.RewardsViewModel.ActionState
import app.telbelio.RewardsViewModel.RewardsAction.Pause
import app.telbelio.RewardsViewModel.RewardsAction.Resume
import app.telbelio.RewardsViewModel.RewardsState
import app.telbelio.RewardsViewModel.RewardsState.PauseError
import app.telbelio.RewardsViewModel.RewardsState.PauseSuccess
import app.telbelio.RewardsViewModel.RewardsState.Updating
import io.reactivex.functions.BiFunction

class RewardsStateReducer(private val holder: RewardsViewModel) : BiFunction<ActionState, ActionState, ActionState> {
    override fun apply(prevState: ActionState, newState: ActionState): ActionState {

        // Flips the paused flag of the action's reward in the previous rewards list.
        fun ActionState.rewardToggled(action: Pause, newState: RewardsState): ActionState {
            // Reads from prevState, not from the receiver, so the toggle applies to the last
            // reduced list. Example: prev [A(isPaused=false), B] with action reward A gives
            // [A(isPaused=true), B]; every element equal to action.reward is flipped.
            val oldRewardsList = prevState.state.rewards
            val newRewardsList = oldRewardsList.map { reward ->
                when (reward) {
                    action.reward -> reward.copy(isPaused = action.reward.isPaused.not())
                    else -> reward
                }
            }

            // Updating keeps both lists so the old one is still at hand; PauseError returns the
            // old list, undoing the toggle; PauseSuccess takes allowPromoCode from the new state,
            // the other two from the previous one.
            val responseState = when (newState) {
                is Updating -> Updating(prevState.state.allowPromoCode, newRewardsList, oldRewardsList)
                is PauseSuccess -> PauseSuccess(newState.allowPromoCode, newRewardsList)
                is PauseError ->
                    PauseError(
                        newState.exception,
                        prevState.state.allowPromoCode,
                        oldRewardsList
                    )
                else -> throw IllegalStateException("There was a problem pausing your reward")
            }

            // The receiver is newState, so the action kept is the one just received.
            val newReducedAction: RewardsViewModel.RewardsAction = this.action

            return ActionState(newReducedAction, responseState)
        }

        return when (val action = newState.action) {
            is Pause -> newState.rewardToggled(action, newState.state)
            is Resume -> ActionState(action, newState.state)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
