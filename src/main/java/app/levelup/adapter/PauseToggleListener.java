/*
 * Forwards a merchant row's pause-switch toggle to the adapter's listener, which is cast to
 * MerchantRewardsFragment, so any other listener type makes the cast throw.
 */
package app.levelup.adapter;

import android.widget.CompoundButton;

import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.ui.fragment.rewards.MerchantRewardsFragment;

public final class PauseToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final Reward reward;

    public final MerchantRewardsAdapter.MerchantRewardsListener listener;

    public PauseToggleListener(Reward reward, MerchantRewardsAdapter.MerchantRewardsListener merchantRewardsListener) {
        this.reward = reward;
        this.listener = merchantRewardsListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Since checked means active, isChecked equal to isPaused means the switch now disagrees
        // with the stored state. The call passes the id and the negation of the stored paused
        // flag.
        if (reward.isPaused() == isChecked) {
            MerchantRewardsAdapter.MerchantRewardsListener merchantRewardsListener = this.listener;
            String id = reward.getId();
            boolean active = !reward.isPaused();
            ((MerchantRewardsFragment) merchantRewardsListener).onRewardPausedChanged(id, active);
        }
    }
}
