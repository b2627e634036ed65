/*
 * Reports flips of a reward's pause switch to a toggle listener, sending the reward id and its new
 * paused value.
 */
package app.rewards8;

import android.widget.CompoundButton;

import com.meldelia.levelup.core.model.Reward;

import kotlin.jvm.internal.Intrinsics;

public final class RewardSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final RewardViewHolder.RewardToggleListener listener;
    public final Reward reward;

    public RewardSwitchListener(Reward reward, RewardViewHolder.RewardToggleListener rewardToggleListener) {
        this.reward = reward;
        this.listener = rewardToggleListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Reward reward2 = this.reward;
        RewardViewHolder.RewardToggleListener rewardToggleListener = this.listener;
        Intrinsics.checkNotNullParameter(reward2, "$reward");
        Intrinsics.checkNotNullParameter(rewardToggleListener, "$listener");
        // A checked switch means the reward is active, so equal values mean the state has to flip.
        if (reward2.isPaused() == isChecked) {
            // For example, a paused reward switched on gives true equal to true and sends paused
            // false. When checked already differs from paused, as when the switch is set to match
            // the reward, nothing is sent.
            rewardToggleListener.onRewardPauseChanged(reward2.getId(), !reward2.isPaused());
        }
    }
}
