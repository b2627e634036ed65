/*
 * Translates campaign detail actions into campaign progress use-case actions on the domain-state
 * subject of the fragment's view model, each keyed by the view model's campaign id.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import app.checkout2.CampaignProgressUseCase;

import campaign.view.CampaignDetailsAction;
import campaign.view.CustomGalnoVexViewModel;

import app.ui.base2.EventListener2;

public final class CustomGalnoVexEventConsumer implements EventListener2<CampaignDetailsAction> {

    public final CustomGalnoVexFragment fragment;

    public CustomGalnoVexEventConsumer(CustomGalnoVexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(CampaignDetailsAction it) {
        CustomGalnoVexViewModel viewModel =
                fragment.getViewModel();

        // A no-action event still triggers a fetch of this single campaign.
        if (it instanceof CampaignDetailsAction.NoAction) {
            viewModel.domainState.onNext(new CampaignProgressUseCase.Action.FetchSingle(viewModel.campaignId));
        } else if (it instanceof CampaignDetailsAction.OpenCampaign) {
            // Opening a campaign sends an opt-in action for the same campaign id.
            viewModel.domainState.onNext(new CampaignProgressUseCase.Action.OptIn(viewModel.campaignId));
        } else {
            // Any other action type fails fast with an IllegalStateException that names the event.
            throw new IllegalStateException(("Action not configured! Event: " + it).toString());
        }
    }
}
