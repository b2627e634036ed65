package visitbased

import app.campaign.status.CampaignStatusState
import spendbased.resetsText
import textfield.ItemTextField

/** The header row's trailing text: when the visit period resets, empty when the server sends no date. */
fun CampaignStatusState.CampaignStatus.VisitBasedStatus.trailingText(): ItemTextField =
    resetsText(status.progressPeriodResetsAt)
