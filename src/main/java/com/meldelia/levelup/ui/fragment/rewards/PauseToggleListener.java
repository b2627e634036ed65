/*
 * Watches a toggle on TransferRewardDetailsFragment and calls showTransferError with the reward id
 * and the opposite of the paused flag when the new checked value equals that flag.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.widget.CompoundButton;

public final class PauseToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TransferRewardDetailsFragment fragment;

    public PauseToggleListener(final TransferRewardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        final TransferRewardDetailsFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        final boolean sameState = (fragment.getReward().isPaused() == checked);
        // Example: a paused reward with the toggle turned on gives showTransferError(activity, id,
        // false); differing values do nothing.
        if (sameState) {
            fragment.showTransferError(fragment.requireActivity(), fragment.getReward().getId(), !fragment.getReward().isPaused());
        }
    }
}
