/*
 * Turns a loyalty campaign into the header row of the loyalty details screen.
 * buildLoyaltyCampaignModel handles the spend-based, points and visit-based kinds. For each it
 * builds the primary text from what is left to reach the goal, the secondary text from the earn
 * rule and the tertiary text from formatDaysUntil. The same progress value goes to
 * buildProgressIcon and createErrorIfNegative, so the alert icon and the NegativeAlert action
 * always appear together. Any other campaign type throws.
 */
package loyalty2

import app.image.FlexImage
import app.image.ItemImageField
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.NumberFormatType
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1
import dates.DateUtils
import loyalty.LoyaltyNavigationEvent
import text.TextResource
import text.TextStyle
import textfield.ItemTextField
import ui.feed.TableRowItemDetailed

/**
 * The campaign header row of the loyalty details screen: what is left until the next reward, the
 * earn rule and the days until progress resets. Taken from the loyalty helpers of
 * app.levelup.support.AppHelpers, which cannot be built as a whole.
 */
object LoyaltyCampaignModels {

    /**
     * formattedEarnAmount, when not null, replaces the campaign's own earn amount in the secondary
     * text of all three kinds.
     */
    @JvmStatic
    fun buildLoyaltyCampaignModel(campaign: CampaignRepresentation, formattedEarnAmount: String?): TableRowItemDetailed {
        // Spend-based: the primary text is required spend minus progress as a money value, so a
        // required 10 with 7 of progress shows 3. The secondary text has a custom string for
        // formattedEarnAmount and a default one that formats earnAmount.
        if (campaign is CampaignRepresentationSpendBasedLoyaltyV1) {
            val campaignRepresentation = campaign
            val spendText = TextResource.fromResource(
                R.string.levelup_loyalty_details_spend_based_primary_text,
                *arrayOf<Any>(TextResource.fromMonetaryValue(campaignRepresentation.requiredSpendAmount.minus(campaignRepresentation.progressAmount)))
            )
            val secondaryText = if (formattedEarnAmount != null) {
                TextResource.fromResource(
                    R.string.levelup_loyalty_details_spend_based_secondary_text_custom,
                    *arrayOf<Any>(formatCurrency(campaignRepresentation.requiredSpendAmount), formattedEarnAmount)
                )
            } else {
                TextResource.fromResource(
                    R.string.levelup_loyalty_details_spend_based_secondary_text,
                    *arrayOf<Any>(formatCurrency(campaignRepresentation.requiredSpendAmount), formatCurrency(campaignRepresentation.earnAmount))
                )
            }
            val tertiaryText = formatDaysUntil(
                campaignRepresentation.progressPeriodResetsAt,
                R.string.levelup_loyalty_details_spend_based_tertiary_text,
                R.string.levelup_loyalty_details_spend_based_tertiary_text_singular
            )
            // The progress amount's raw amount is truncated to Int. Only its sign matters here, to
            // the icon and to the alert.
            val progressIcon = buildProgressIcon(campaignRepresentation.progressAmount.amount.toInt())
            val error = createErrorIfNegative(campaignRepresentation.progressAmount.amount.toInt(), campaignRepresentation)
            // All three kinds build the row the same way. Only the texts, icon and first argument
            // differ between them.
            return TableRowItemDetailed(error, null, null, progressIcon, false, ItemTextField(spendText, true), 0.0f, null, null, ItemTextField(secondaryText, true), false, false, tertiaryText, 23478)
        }
        if (campaign is CampaignRepresentationSpendBasedPointsLoyaltyV1) {
            val campaignRepresentation2 = campaign
            // The point label agrees with the remaining count. Required 10 with 9 of progress
            // leaves 1 and takes pointLabelSingular, while 0 or 2 remaining take pointLabelPlural.
            val text3 = if (campaignRepresentation2.requiredPointsCount - campaignRepresentation2.progressPointsCount == 1L) {
                campaignRepresentation2.pointLabelSingular
            } else {
                campaignRepresentation2.pointLabelPlural
            }
            val spendText2 = TextResource.fromResource(
                R.string.levelup_loyalty_details_spend_based_points_primary_text,
                *arrayOf<Any>(campaignRepresentation2.requiredPointsCount - campaignRepresentation2.progressPointsCount, text3)
            )
            // This label agrees with requiredPointsCount, not with the remainder, because the
            // secondary text states the whole requirement.
            val text2 = if (campaignRepresentation2.requiredPointsCount == 1L) {
                campaignRepresentation2.pointLabelSingular
            } else {
                campaignRepresentation2.pointLabelPlural
            }
            // Without formattedEarnAmount, the raw earnAmount is shown with toString and not
            // through formatCurrency. The same custom string is used either way.
            val earnText = formattedEarnAmount ?: campaignRepresentation2.earnAmount.toString()
            val secondaryText2 = TextResource.fromResource(
                R.string.levelup_loyalty_details_spend_based_points_secondary_text_custom,
                *arrayOf<Any>(campaignRepresentation2.requiredPointsCount, text2, earnText)
            )
            val tertiaryText2 = formatDaysUntil(
                campaignRepresentation2.progressPeriodResetsAt,
                R.string.levelup_loyalty_details_spend_based_tertiary_text,
                R.string.levelup_loyalty_details_spend_based_tertiary_text_singular
            )
            val progressIcon2 = buildProgressIcon(campaignRepresentation2.progressPointsCount.toInt())
            val error2 = createErrorIfNegative(campaignRepresentation2.progressPointsCount.toInt(), campaignRepresentation2)
            return TableRowItemDetailed(error2, null, null, progressIcon2, false, ItemTextField(spendText2, true), 0.0f, null, null, ItemTextField(secondaryText2, true), false, false, tertiaryText2, 23478)
        }
        if (campaign is CampaignRepresentationVisitBasedLoyaltyV1) {
            val campaignRepresentation3 = campaign
            // Visit-based: the remaining count chooses the whole string instead of a label.
            // Exactly 1 remaining uses the single-order string. Any other value, including 0 or a
            // negative one when progress passes the requirement, uses the plural string.
            val remainingVisitCount = campaignRepresentation3.requiredVisitCount - campaignRepresentation3.progressVisitCount
            val text4 = if (remainingVisitCount == 1) {
                R.string.levelup_loyalty_details_visit_based_primary_text_single_order
            } else {
                R.string.levelup_loyalty_details_visit_based_primary_text
            }
            val spendText3 = TextResource.fromResource(text4, *arrayOf<Any>(remainingVisitCount))
            val secondaryText3 = if (formattedEarnAmount != null) {
                TextResource.fromResource(
                    R.string.levelup_loyalty_details_visit_based_secondary_text_custom,
                    *arrayOf<Any>(campaignRepresentation3.requiredVisitCount, formattedEarnAmount)
                )
            } else {
                TextResource.fromResource(
                    R.string.levelup_loyalty_details_visit_based_secondary_text,
                    *arrayOf<Any>(campaignRepresentation3.requiredVisitCount, formatCurrency(campaignRepresentation3.earnAmount))
                )
            }
            val tertiaryText3 = formatDaysUntil(
                campaignRepresentation3.progressPeriodResetsAt,
                R.string.levelup_loyalty_details_visit_based_tertiary_text,
                R.string.levelup_loyalty_details_visit_based_tertiary_text_singular
            )
            val progressIcon3 = buildProgressIcon(campaignRepresentation3.progressVisitCount)
            val error3 = createErrorIfNegative(campaignRepresentation3.progressVisitCount, campaignRepresentation3)
            return TableRowItemDetailed(error3, null, null, progressIcon3, false, ItemTextField(spendText3, true), 0.0f, null, null, ItemTextField(secondaryText3, true), false, false, tertiaryText3, 23478)
        }
        // The message names the campaign's type, so an unsupported representation can be
        // identified from the exception.
        throw IllegalStateException("Invalid loyalty campaign type " + campaign.type.name)
    }

    @JvmStatic
    fun formatCurrency(value: MonetaryValue): String {
        // Formats a copy of the value with DROP_CENTS_IF_ZERO, so the amount passed in keeps its
        // own number format type.
        return value.copy(numberFormatType = NumberFormatType.DROP_CENTS_IF_ZERO).currencyFormatAmount
    }

    @JvmStatic
    fun formatDaysUntil(isoDate: String?, pluralTextRes: Int, singularTextRes: Int): ItemTextField {
        // A null or empty reset date gives an empty field, so the row shows no reset line.
        if (isoDate.isNullOrEmpty()) {
            return ItemTextField()
        }
        // The time left in milliseconds becomes seconds and then whole days, and integer division
        // truncates. For example, 47 hours left is 169200 seconds, which becomes 1 day and picks
        // the singular string.
        val secondsRemaining = (DateUtils.parse(isoDate).time - java.util.Calendar.getInstance().timeInMillis) / 1000
        var daysRemaining = secondsRemaining / 60 / 60 / 24
        // A reset date already past gives a negative count, which is clamped to 0 and shown with
        // the plural string.
        if (daysRemaining <= 0L) {
            daysRemaining = 0L
        }
        val text = if (daysRemaining == 1L) {
            // The singular string takes no arguments; only the plural string receives
            // daysRemaining.
            TextResource(null, null, singularTextRes, arrayOf<Any>().asList(), TextStyle.DEFAULT, 3)
        } else {
            TextResource(null, null, pluralTextRes, arrayOf<Any>(daysRemaining).asList(), TextStyle.DEFAULT, 3)
        }
        return ItemTextField(text, true)
    }

    @JvmStatic
    fun buildProgressIcon(progressAmount: Int): ItemImageField {
        // Only negative progress shows the alert icon; zero and positive progress give an empty
        // image field.
        if (progressAmount < 0) {
            val icon = FlexImage(null, R.drawable.levelup_ic_login_alert, null, null, 13)
            return ItemImageField(icon, true)
        }
        return ItemImageField()
    }

    @JvmStatic
    fun createErrorIfNegative(progressBarValue: Int, representation: CampaignRepresentation): Any? {
        // Returns null when progress is zero or more; otherwise the row's action opens the
        // negative progress alert.
        return if (progressBarValue < 0) LoyaltyNavigationEvent.NegativeAlert(representation) else null
    }
}
