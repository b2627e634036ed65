package com.meldelia.levelup.ui.screen.rewards.view;


import kotlin.jvm.internal.Lambda;

/**
 * Every invoke passes the fragment given at construction to parametersOf and returns that result without
 * change.
 */
public final class RewardsAvailableDetailStoreLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final RewardsAvailableDetailFragment $this_viewModels;

    public RewardsAvailableDetailStoreLambda(RewardsAvailableDetailFragment rewardsAvailableDetailFragment) {
        super(0);
        this.$this_viewModels = rewardsAvailableDetailFragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$this_viewModels);
    }
}
