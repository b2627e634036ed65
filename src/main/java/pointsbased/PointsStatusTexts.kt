package pointsbased

import app.campaign.status.CampaignStatusState

/** Points still needed for the next goal (0 when there is none); missing counts are 0. */
fun getRemainingPoints(status: CampaignStatusState.CampaignStatus.SpendBasedPointsStatus): Long =
    (status.nextGoal?.requiredPointsCount ?: 0L) - (status.status.progressPointsCount ?: 0L)

/** The campaign's point label: singular when exactly one point remains, plural otherwise. */
fun getPointLabel(status: CampaignStatusState.CampaignStatus.SpendBasedPointsStatus): String =
    if (getRemainingPoints(status) == 1L) status.status.pointLabelSingular else status.status.pointLabelPlural
