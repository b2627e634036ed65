package com.meldelia.levelup.ui.fragment.rewards;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

/**
 * Pause toggle listener that updates whether or not a reward should be paused.
 */
public final class TransferRewardPauseToggleListener implements CompoundButton.OnCheckedChangeListener {
    @NonNull
    public final TransferRewardDetailsFragment mFragment;

    /**
     * Keeps the fragment so each toggle reads the reward's current state rather than a copy taken
     * at construction.
     */
    public TransferRewardPauseToggleListener(@NonNull final TransferRewardDetailsFragment
                                                     fragment) {
        mFragment = fragment;
    }

    @Override
    public final void onCheckedChanged(@NonNull final CompoundButton compoundButton,
                                       final boolean isChecked) {
        /*
         * Request the opposite paused state when the checked state matches the reward's current
         * paused state.
         */
        if (mFragment.getReward().isPaused() == isChecked) {
            mFragment.showTransferError(
                    mFragment.requireActivity(),
                    mFragment.getReward().getId(),
                    !mFragment.getReward().isPaused()
            );
        }
    }
}
