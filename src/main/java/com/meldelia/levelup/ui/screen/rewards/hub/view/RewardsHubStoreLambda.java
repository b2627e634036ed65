package com.meldelia.levelup.ui.screen.rewards.hub.view;


import kotlin.jvm.internal.Lambda;

/**
 * Every invoke passes the fragment given at construction to parametersOf and returns the result as is.
 */
public final class RewardsHubStoreLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final MineTecTabContainerFragment $this_viewModels;

    public RewardsHubStoreLambda(MineTecTabContainerFragment mineTecTabContainerFragment) {
        super(0);
        this.$this_viewModels = mineTecTabContainerFragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$this_viewModels);
    }
}
