package spendbased

import app.campaign.status.CampaignStatusState
import com.kurejuicebar.kurejuicebar.android.app.R
import dates.DateUtils
import text.TextResource
import text.TextStyle
import textfield.ItemTextField
import java.text.SimpleDateFormat
import java.util.Locale

/** What is left to spend (in cents) to reach the next goal; 0 or less once it is reached or there is none. */
fun CampaignStatusState.CampaignStatus.SpendBasedStatus.spendBasedAmount(): Long =
    (nextGoal?.requiredSpendAmount?.amount ?: 0L) - status.progressAmount.amount

/** The header row's trailing text: when the spend period resets, empty when the server sends no date. */
fun CampaignStatusState.CampaignStatus.SpendBasedStatus.spendBasedTrailingText(): ItemTextField =
    resetsText(status.progressPeriodResetsAt)

/** "Resets M/d/yy" for an ISO date, an empty field for none. */
fun resetsText(resetsAt: String?): ItemTextField = resetsAt?.let {
    ItemTextField(
        TextResource(
            resId = R.string.levelup_rewards_status_list_header_resets,
            args = listOf(SimpleDateFormat("M/d/yy", Locale.US).format(DateUtils.parseIsoDate(it))),
            style = TextStyle.DEFAULT,
        ),
        true
    )
} ?: ItemTextField()
