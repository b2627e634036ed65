/*
 * Deprecated callback that reports either a selected loyalty view state or a selected campaign
 * progress state.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import app.rewards6.CampaignProgressState;
import app.rewards6.LoyaltyViewState;

@Deprecated
public interface RewardSelectionCallback {
    void onRewardSelected(LoyaltyViewState loyalty);

    void onRewardActionSelected(CampaignProgressState loyaltyTransferData);
}
