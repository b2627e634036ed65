package com.meldelia.levelup.ui.screen.rewards.view;

import androidx.activity.k_2;

import v00.i_2;

/**
 * Every invoke passes the fragment given at construction to k_2.R0 and returns that result without
 * change.
 */
public final class RewardsAvailableDetailStoreLambda extends i_2 implements u00.a_2 {
    public final RewardsAvailableDetailFragment $this_viewModels;

    public RewardsAvailableDetailStoreLambda(RewardsAvailableDetailFragment rewardsAvailableDetailFragment) {
        super(0);
        this.$this_viewModels = rewardsAvailableDetailFragment;
    }

    @Override
    public final Object invoke() {
        return k_2.R0(this.$this_viewModels);
    }
}
