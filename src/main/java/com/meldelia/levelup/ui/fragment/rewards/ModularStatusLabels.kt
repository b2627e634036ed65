package com.meldelia.levelup.ui.fragment.rewards

import app.campaign2.SpendBasedGoalComparator
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1

/**
 * The label of the user's current status level: the description of the last accomplished goal
 * (in SpendBasedGoalComparator order, as CampaignStatusLoader picks the current goal), or of the
 * baseline goal when none is accomplished.
 */
val CampaignRepresentationSpendBasedStatusV1.currentLevelLabel: String?
    get() = (spendBasedGoals.sortedWith(SpendBasedGoalComparator<CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal>())
        .lastOrNull { it.accomplished } ?: baselineGoal)?.description
