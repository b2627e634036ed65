/*
 * Forwards a RewardsAdapter2 row's pause-switch toggle to the holder's RewardListener, reading
 * reward and listener from the holder at toggle time so it follows the holder's latest bind.
 */
package app.levelup.adapter;

import android.widget.CompoundButton;

public final class RewardSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final RewardsAdapter2.RewardViewHolder holder;

    public RewardSwitchListener(RewardsAdapter2.RewardViewHolder rewardViewHolder) {
        this.holder = rewardViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RewardsAdapter2.RewardViewHolder rewardViewHolder = this.holder;
        // A toggle that leaves the switch agreeing with the reward's state (checked means not
        // paused) is ignored.
        if (rewardViewHolder.getReward().isPaused() != isChecked) {
            return;
        }
        RewardsAdapter2.RewardListener rewardListener = rewardViewHolder.listener;
        rewardListener.onRewardPausedChanged(rewardViewHolder.getReward().getId(), !rewardViewHolder.getReward().isPaused());
    }
}
