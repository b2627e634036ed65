/*
 * Builds the rows of a rewards-status list from a single campaign status: a header block for the
 * current goal, a divider, then a section header and one row per goal. items() branches twice on
 * the status subtype (spend-based, spend-based points, visit-based): once for the header and once
 * for the goal list, then joins the two lists. The only state is the two constructor values, and
 * each call builds fresh rows without changing the status. Goal image URLs come from the injected
 * builder, and any other status subtype throws NoWhenBranchMatchedException.
 */
package rewards.status2

import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.NumberFormatType
import app.campaign2.CampaignImageUrlBuilder
import app.campaign.status.CampaignStatusState
import items.FlexImage
import app.image.FlexImageFetcherOptions
import app.image.ItemImageField
import ui.feed.ListItem
import items.SettingsDivider
import items.SettingsSectionHeader
import items.TableRowItemDetailed
import items.TrackerHorizontalItem
import listing.ItemsProvider
import pointsbased.getPointLabel
import pointsbased.getRemainingPoints
import spendbased.spendBasedAmount
import spendbased.spendBasedTrailingText
import text.TextStyle
import text.TextResource
import text.TextBinder
import text.textBinder
import textfield.ItemTextField
import visitbased.trailingText

/**
 * Keeps the image URL builder and the status for the object's lifetime, so repeated items() calls
 * give equal rows for the same status.
 */
internal class RewardsStatusItems(
    private val imageUrlFactory: CampaignImageUrlBuilder,
    private val status: CampaignStatusState.CampaignStatus,
) : ItemsProvider {

    /**
     * Result order is the header rows, one SettingsDivider, a SettingsSectionHeader, then one
     * TableRowItemDetailed per goal, with the baseline goal first if there is one.
     */
    override fun items(): List<ListItem> {
        // Each branch yields one summary row when at the final status, or a summary row plus a
        // TrackerHorizontalItem otherwise. The trailing let appends the divider to whichever list
        // was chosen.
        val headerContent = when (status) {
            is CampaignStatusState.CampaignStatus.SpendBasedStatus -> {
                // The final-status subtitle is used when there is no next goal, or when the
                // current goal is also the next one (the top). The else branch relies on this
                // null check when it uses nextGoal!!.
                if (status.nextGoal == null || status.currentGoal == status.nextGoal) {
                    // Final-status row: the subtitle resource takes no arguments, while the
                    // description still comes from spendBasedTrailingText().
                    listOf(
                        TableRowItemDetailed(
                            textA = ItemTextField(status.currentGoal.conceptModifier.textBinder, true),
                            textB = ItemTextField(
                                TextResource(
                                    resId = R.string.levelup_rewards_status_list_header_final_status_subtitle,
                                    args = arrayOf<Any>().toList(),
                                    style = TextStyle.DEFAULT,
                                ),
                                true
                            ),
                            textDescription = status.spendBasedTrailingText(),
                        )
                    )
                } else {
                    // Not at the top: the subtitle names the amount from spendBasedAmount() and
                    // the next goal's modifier, and a progress tracker follows.
                    listOf<ListItem>(
                        TableRowItemDetailed(
                            textA = ItemTextField(status.currentGoal.conceptModifier.textBinder, true),
                            textB = if (status.spendBasedAmount() > 0L) {
                                // Built only when spendBasedAmount() is positive. MonetaryValue
                                // with DROP_CENTS_IF_ZERO formats that amount, and nextGoal!! is
                                // safe because the enclosing branch already excluded a null
                                // nextGoal.
                                ItemTextField(
                                    TextResource(
                                        resId = R.string.levelup_rewards_status_list_header_spend_based_subtitle,
                                        args = arrayOf<Any>(
                                            MonetaryValue(
                                                status.spendBasedAmount(),
                                                numberFormatType = NumberFormatType.DROP_CENTS_IF_ZERO
                                            ).currencyFormatAmount,
                                            status.nextGoal!!.conceptModifier,
                                        ).toList(),
                                        style = TextStyle.DEFAULT,
                                    ),
                                    true
                                )
                            } else {
                                // A zero or negative spendBasedAmount() gives an empty subtitle
                                // field, but the row and tracker are still shown.
                                ItemTextField()
                            },
                            textDescription = status.spendBasedTrailingText()
                        ),
                        // Progress from the current goal towards the next one, in percent.
                        TrackerHorizontalItem(
                            kotlin.run {
                                // The raw spend progress of the campaign, in the same units as the
                                // goals' requiredSpendAmount.
                                val progressAmount = status.status.progressAmount.amount
                                // A current goal with no required amount counts as a starting
                                // point of 0.
                                val currentAmount = status.currentGoal.requiredSpendAmount?.amount ?: 0L
                                // A next goal with no required amount gives 0 here, and the guard
                                // below then reports 0% progress. Example: progress 7500, current
                                // 5000, next 10000 gives 100 * 2500 / 5000 = 50.
                                val nextAmount = status.nextGoal!!.requiredSpendAmount?.amount ?: 0L
                                // Returns 0 instead of dividing when the next target is 0. The
                                // float result is truncated by toInt(), so 49.9 becomes 49.
                                if (nextAmount == 0L) {
                                    0
                                } else {
                                    (100 * ((progressAmount - currentAmount).toFloat() / (nextAmount - currentAmount))).toInt()
                                }
                            }
                        )
                    )
                }
            }
            is CampaignStatusState.CampaignStatus.SpendBasedPointsStatus -> {
                // Unlike the spend branch, the final-status row here is chosen when there is no
                // next goal or when the current goal is the first entry of pointsBasedGoals. If
                // that list is empty, first() throws NoSuchElementException.
                if (status.nextGoal == null || status.currentGoal == status.status.pointsBasedGoals.first()) {
                    // Final-status row for points: a fixed subtitle and an empty description
                    // field.
                    listOf(
                        TableRowItemDetailed(
                            textA = ItemTextField(status.currentGoal.conceptModifier.textBinder, true),
                            textB = ItemTextField(
                                TextResource(
                                    resId = R.string.levelup_rewards_status_list_header_final_status_subtitle,
                                    args = arrayOf<Any>().toList(),
                                    style = TextStyle.DEFAULT,
                                ),
                                true
                            ),
                            textDescription = ItemTextField(),
                        )
                    )
                } else {
                    // The subtitle arguments, in order, are the remaining points from
                    // getRemainingPoints, the label from getPointLabel, and the next goal's
                    // modifier, which is non-null in this branch.
                    listOf<ListItem>(
                        TableRowItemDetailed(
                            textA = ItemTextField(status.currentGoal.conceptModifier.textBinder, true),
                            textB = ItemTextField(
                                TextResource(
                                    resId = R.string.levelup_rewards_status_list_header_spend_based_points_subtitle,
                                    args = arrayOf<Any>(
                                        getRemainingPoints(status),
                                        getPointLabel(status),
                                        status.nextGoal!!.conceptModifier
                                    ).toList(),
                                    style = TextStyle.DEFAULT,
                                ),
                                true
                            ),
                            textDescription = ItemTextField()
                        ),
                        TrackerHorizontalItem(
                            kotlin.run {
                                // Null progress or required counts are treated as 0 points.
                                val progressPoints = status.status.progressPointsCount ?: 0L
                                val currentPoints = status.currentGoal.requiredPointsCount ?: 0L
                                // Uses a safe call although nextGoal is non-null in this branch,
                                // so a null would also fall through to 0. Example: progress 150,
                                // current 100, next 300 gives 100 * 50 / 200 = 25.
                                val nextPoints = status.nextGoal?.requiredPointsCount ?: 0L
                                // A next goal that requires 0 points reports 0% instead of
                                // dividing.
                                if (nextPoints == 0L) {
                                    0
                                } else {
                                    (100 * ((progressPoints - currentPoints).toFloat() / (nextPoints - currentPoints))).toInt()
                                }
                            }
                        )
                    )
                }
            }
            is CampaignStatusState.CampaignStatus.VisitBasedStatus -> {
                // Same selection rule as the points branch, using the first visit-based goal. An
                // empty visitBasedGoals list makes first() throw.
                if (status.nextGoal == null || status.currentGoal == status.status.visitBasedGoals.first()) {
                    // Final-status row for visits: a fixed subtitle, with the description from
                    // trailingText().
                    listOf(
                        TableRowItemDetailed(
                            textA = ItemTextField(status.currentGoal.conceptModifier.textBinder, true),
                            textB = ItemTextField(
                                TextResource(
                                    resId = R.string.levelup_rewards_status_list_header_final_status_subtitle,
                                    args = arrayOf<Any>().toList(),
                                    style = TextStyle.DEFAULT,
                                ),
                                true
                            ),
                            textDescription = status.trailingText(),
                        )
                    )
                } else {
                    // The subtitle depends on the visits left, which is the next goal's
                    // requiredVisitCount minus progressVisitCount. The next goal's modifier is
                    // captured first so that both message variants can use it.
                    listOf<ListItem>(
                        TableRowItemDetailed(
                            textA = ItemTextField(status.currentGoal.conceptModifier.textBinder, true),
                            textB = status.nextGoal!!.conceptModifier.let { conceptModifier ->
                                status.nextGoal!!.requiredVisitCount.let { amount ->
                                    amount - status.status.progressVisitCount
                                }.let {
                                    // Exactly 1 visit left selects the singular resource, which
                                    // takes only the modifier. More than 1 passes the count too,
                                    // for example 10 required minus 7 made gives 3. Zero or
                                    // negative leaves the subtitle empty.
                                    when {
                                        (it == 1L) -> ItemTextField(
                                            TextResource(
                                                resId = R.string.levelup_rewards_status_list_header_visit_based_subtitle_1_time,
                                                args = arrayOf<Any>(conceptModifier).toList(),
                                                style = TextStyle.DEFAULT,
                                            ),
                                            true
                                        )
                                        (it > 1L) -> ItemTextField(
                                            TextResource(
                                                resId = R.string.levelup_rewards_status_list_header_visit_based_subtitle_x_times,
                                                args = arrayOf<Any>(it, conceptModifier).toList(),
                                                style = TextStyle.DEFAULT,
                                            ),
                                            true
                                        )
                                        else -> ItemTextField()
                                    }
                                }
                            },
                            textDescription = status.trailingText()
                        ),
                        TrackerHorizontalItem(
                            kotlin.run {
                                // Visit counts are non-nullable here, so no defaults are needed,
                                // unlike the spend and points trackers.
                                val progressVisits = status.status.progressVisitCount
                                val currentVisits = status.currentGoal.requiredVisitCount
                                // Example: progress 7, current 5, next 10 gives 100 * 2 / 5 = 40.
                                val nextVisits = status.nextGoal!!.requiredVisitCount
                                // A next goal that requires 0 visits reports 0% instead of
                                // dividing.
                                if (nextVisits == 0L) {
                                    0
                                } else {
                                    (100 * ((progressVisits - currentVisits).toFloat() / (nextVisits - currentVisits))).toInt()
                                }
                            }
                        )
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }.let { it + listOf(SettingsDivider()) }

        // The goal list is titled with the current goal's conceptType. Each goal, including a
        // baseline goal, becomes a row marked active when it equals the current goal.
        val listContent = when (status) {
            is CampaignStatusState.CampaignStatus.SpendBasedStatus -> {
                // Spend-based goal list: the header comes first, then the goal rows.
                listOf<ListItem>(
                    SettingsSectionHeader(
                        TextResource(
                            resId = R.string.levelup_rewards_status_list_item_list_header,
                            args = arrayOf<Any>(status.currentGoal.conceptType).toList(),
                            style = TextStyle.DEFAULT,
                        )
                    )
                ) + status.status.spendBasedGoals.toMutableList().apply {
                    // The baseline goal is inserted at index 0 of a copy made by toMutableList(),
                    // so it comes first and spendBasedGoals itself is not modified.
                    status.status.baselineGoal?.let { add(0, it) }
                }.map { goal ->
                    TableRowItemDetailed(
                        image = imageUrlFactory.spendBasedGoalImageUrl(goal, status.status).let { imageUrl ->
                            // Goal images are shown only when every goal has one.
                            val anyGoalWithoutImage = status.status.spendBasedGoals.any { !it.hasImage() }
                            // The image check reads spendBasedGoals only, so whether the baseline
                            // goal has an image does not affect it. A null URL from the builder
                            // also hides that row's image.
                            if (imageUrl != null && !anyGoalWithoutImage) {
                                ItemImageField(
                                    FlexImage(path = imageUrl, fetcherOptions = FlexImageFetcherOptions()),
                                    true
                                )
                            } else {
                                ItemImageField()
                            }
                        },
                        textA = ItemTextField(
                            TextResource(
                                resId = R.string.levelup_rewards_status_list_title,
                                args = arrayOf<Any>(goal.conceptModifier).toList(),
                                style = TextStyle.DEFAULT,
                            ),
                            true
                        ),
                        textB = goal.requiredSpendAmount?.let {
                            // The goal's required amount is copied with DROP_CENTS_IF_ZERO before
                            // formatting, and a goal without a required amount gets an empty
                            // subtitle.
                            ItemTextField(
                                TextResource(
                                    resId = R.string.levelup_rewards_status_list_item_list_spend_based_subtitle,
                                    args = arrayOf<Any>(
                                        it.copy(numberFormatType = NumberFormatType.DROP_CENTS_IF_ZERO)
                                            .currencyFormatAmount
                                    ).toList(),
                                    style = TextStyle.DEFAULT,
                                ),
                                true
                            )
                        } ?: ItemTextField(),
                        isActive = (status.currentGoal == goal),
                        textDescription = ItemTextField(TextResource(text = goal.description), true),
                    )
                }
            }
            is CampaignStatusState.CampaignStatus.SpendBasedPointsStatus -> {
                // Points-based goal list, built the same way as the spend list, from
                // pointsBasedGoals.
                listOf<ListItem>(
                    SettingsSectionHeader(
                        TextResource(
                            resId = R.string.levelup_rewards_status_list_item_list_header,
                            args = arrayOf<Any>(status.currentGoal.conceptType).toList(),
                            style = TextStyle.DEFAULT,
                        )
                    )
                ) + status.status.pointsBasedGoals.toMutableList().apply {
                    // The baseline goal is prepended to a copy, as in the spend list.
                    status.status.baselineGoal?.let { add(0, it) }
                }.map { goal ->
                    TableRowItemDetailed(
                        image = imageUrlFactory.pointsGoalImageUrl(goal, status.status).let { imageUrl ->
                            val anyGoalWithoutImage = status.status.pointsBasedGoals.any { !it.hasImage }
                            // Here hasImage is read as a property, not called, and the check again
                            // covers only pointsBasedGoals.
                            if (imageUrl != null && !anyGoalWithoutImage) {
                                ItemImageField(
                                    FlexImage(path = imageUrl, fetcherOptions = FlexImageFetcherOptions()),
                                    true
                                )
                            } else {
                                ItemImageField()
                            }
                        },
                        textA = ItemTextField(
                            TextResource(
                                resId = R.string.levelup_rewards_status_list_title,
                                args = arrayOf<Any>(goal.conceptModifier).toList(),
                                style = TextStyle.DEFAULT,
                            ),
                            true
                        ),
                        textB = goal.requiredPointsCount?.let { requiredPoints ->
                            ItemTextField(
                                TextResource(
                                    resId = R.string.levelup_rewards_status_list_item_list_spend_based_points_subtitle,
                                    args = arrayOf<Any>(
                                        requiredPoints,
                                        (status.nextGoal?.requiredPointsCount?.let {
                                            // The remaining points come from the status's next
                                            // goal, not from this row's goal, so every row gets
                                            // the same label choice. With no next goal, or no
                                            // required count, the value is 0 and takes the plural
                                            // label.
                                            it - (status.status.progressPointsCount ?: 0L)
                                        } ?: 0L).let { remainingPoints ->
                                            if (remainingPoints == 1L) {
                                                // Singular only when exactly one point remains.
                                                // Example: next goal 300, progress 299.
                                                status.status.pointLabelSingular
                                            } else {
                                                // Any other remaining count, including 0 and
                                                // negative values, uses the plural label, while the
                                                // number shown stays this goal's requiredPoints.
                                                status.status.pointLabelPlural
                                            }
                                        }
                                    ).toList(),
                                    style = TextStyle.DEFAULT,
                                ),
                                true
                            )
                        } ?: ItemTextField(),
                        isActive = (status.currentGoal == goal),
                        textDescription = ItemTextField(TextResource(text = goal.description), true),
                    )
                }
            }
            is CampaignStatusState.CampaignStatus.VisitBasedStatus -> {
                // Visit-based goal list, built from visitBasedGoals with the same header, baseline
                // and image rules.
                listOf<ListItem>(
                    SettingsSectionHeader(
                        TextResource(
                            resId = R.string.levelup_rewards_status_list_item_list_header,
                            args = arrayOf<Any>(status.currentGoal.conceptType).toList(),
                            style = TextStyle.DEFAULT,
                        )
                    )
                ) + status.status.visitBasedGoals.toMutableList().apply {
                    // The baseline goal is prepended to a copy, so visitBasedGoals is unchanged.
                    status.status.baselineGoal?.let { add(0, it) }
                }.map { goal ->
                    TableRowItemDetailed(
                        image = imageUrlFactory.visitGoalImageUrl(goal, status.status).let { imageUrl ->
                            val anyGoalWithoutImage = status.status.visitBasedGoals.any { !it.hasImage() }
                            // Images appear only when the builder gives a URL and no visit-based
                            // goal lacks an image.
                            if (imageUrl != null && !anyGoalWithoutImage) {
                                ItemImageField(
                                    FlexImage(path = imageUrl, fetcherOptions = FlexImageFetcherOptions()),
                                    true
                                )
                            } else {
                                ItemImageField()
                            }
                        },
                        textA = ItemTextField(
                            TextResource(
                                resId = R.string.levelup_rewards_status_list_title,
                                args = arrayOf<Any>(goal.conceptModifier).toList(),
                                style = TextStyle.DEFAULT,
                            ),
                            true
                        ),
                        textB = goal.requiredVisitCount.let {
                            // A goal requiring 1 visit uses the singular resource with no
                            // arguments, and more than 1 passes the count, for example 5. A count
                            // of 0 or less leaves the subtitle empty.
                            when {
                                (it == 1L) -> ItemTextField(
                                    TextResource(
                                        resId = R.string.levelup_rewards_status_list_item_list_visit_based_subtitle_1_time,
                                        args = arrayOf<Any>().toList(),
                                        style = TextStyle.DEFAULT,
                                    ),
                                    true
                                )
                                (it > 1L) -> ItemTextField(
                                    TextResource(
                                        resId = R.string.levelup_rewards_status_list_item_list_visit_based_subtitle_x_times,
                                        args = arrayOf<Any>(it).toList(),
                                        style = TextStyle.DEFAULT,
                                    ),
                                    true
                                )
                                else -> ItemTextField()
                            }
                        },
                        isActive = (status.currentGoal == goal),
                        textDescription = ItemTextField(TextResource(text = goal.description), true),
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // The header rows, which already end with the divider, come before the section header and
        // goal rows.
        return headerContent + listContent
    }
}
