/*
 * Loads a loyalty campaign representation, and optionally a status campaign, from
 * CampaignRepository. The campaign IDs come from the arguments and the campaign kinds come from
 * string resources. Map steps running on the io scheduler store each loaded model in a nullable
 * field. A zip of the two streams then calls showLoyaltyProgress on the main thread, which reads
 * those fields to fill the texts, the progress gauge and the status bar. It also embeds
 * ModularMerchantRewardsFragment in a bottom sheet and reveals the content. The load subscription
 * lives in a CompositeSubscription that onStop clears.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.ui.view.DecimalProgressView
import dates.IsoDates
import java.util.Date
import java.util.concurrent.TimeUnit
import app.zalvevel.CampaignRepository
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1
import com.meldelia.levelup.ui.databinding.LevelupFragmentModularLoyaltyBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import app.environment2.EnvironmentSettings
import menu.BundleKeys
import rx.Observable
import rx.functions.Func2
import rx.subscriptions.CompositeSubscription
import app.rx.RxSchedulers
import hu.akarnokd.rxjava.interop.RxJavaInterop
import app.levelup.helpers.AppHelpers
import java.util.Locale

open class ModularLoyaltyProgressFragment : AbstractContentFragment() {

    /** DataBinding holder */
    private val bindingDelegate = viewLifecycleObserver<LevelupFragmentModularLoyaltyBinding>()
    private var binding by bindingDelegate

    /**
     * Bundle.getLong returns 0 for an absent key, so this throws only when there are no arguments
     * at all.
     */
    internal val loyaltyId: Long
        get() = arguments?.getLong(LOYALTY_ID_KEY) ?: error("Missing loyalty Campaign")

    /**
     * A null result means no status campaign. Then no status stream is loaded and
     * showLoyaltyProgress hides the status views.
     */
    internal val statusId: Long? get() = arguments?.get(STATUS_ID_KEY) as Long?

    private val statusType: CampaignRepresentationType
        get() = CampaignRepresentationType.valueOf(
                loyaltyStatusCampaignType(requireContext()).uppercase(Locale.ROOT))

    /**
     * The resource string is uppercased with Locale.ROOT so that casing does not depend on the
     * device locale. valueOf throws if the result names no CampaignRepresentationType constant.
     */
    private val representationType: CampaignRepresentationType
        get() = CampaignRepresentationType.valueOf(representationCampaignType(requireContext()).uppercase(Locale.ROOT))
    /**
     * Assigned in onViewCreated before any stream that uses it is built.
     */
    private lateinit var campaignsRepository: CampaignRepository

    /**
     * Only the field that matches representationType (and statusType for the status fields) is
     * assigned. The others stay null, and showLoyaltyProgress reads only the matching one.
     */
    internal var itemBasedLoyalty: CampaignRepresentationItemBasedLoyaltyV1? = null
    internal var spendBasedLoyalty: CampaignRepresentationSpendBasedLoyaltyV1? = null
    internal var spendBasedStatus: CampaignRepresentationSpendBasedStatusV1? = null
    internal var visitBasedLoyalty: CampaignRepresentationVisitBasedLoyaltyV1? = null
    internal var visitBasedStatus: CampaignRepresentationVisitBasedStatusV1? = null
    private val schedulerProvider: RxSchedulers = RxSchedulers()
    /**
     * The load is subscribed only in onViewCreated. After onStop clears it, the load does not
     * restart until the view is created again.
     */
    private val disposables = CompositeSubscription()
    /**
     * A single instance, so the remove-then-add in showLoyaltyProgress never registers it twice.
     */
    private val expandedCallback = BottomSheetExpandedCallback()

    /** {@inheritDoc} */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LevelupFragmentModularLoyaltyBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Cancels the representation and status load.
     */
    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    /** {@inheritDoc} */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The repository is looked up through Koin each time a view is created.
        campaignsRepository =
                AppHelpers.resolveKoinDependency(CampaignRepository::class.java, null, null) as CampaignRepository
        // general loyalty representation
        val representation = when (representationType) {
            // Each branch observes the representation stored under that type's key for loyaltyId.
            // Null items are filtered out, so only real data reaches the map, which stores it and
            // emits true.
            CampaignRepresentationType.ITEM_BASED_LOYALTY_V1 -> {
                campaignsRepository
                        .observeRepresentation<CampaignRepresentationItemBasedLoyaltyV1>(
                                loyaltyId,
                                CampaignRepresentationItemBasedLoyaltyV1.REPRESENTATION_KEY
                        )
                        .filter { it != null }
                        .map {
                            itemBasedLoyalty = it
                            true
                        }
            }
            CampaignRepresentationType.SPEND_BASED_LOYALTY_V1 -> {
                campaignsRepository
                        .observeRepresentation<CampaignRepresentationSpendBasedLoyaltyV1>(
                                loyaltyId,
                                CampaignRepresentationSpendBasedLoyaltyV1.REPRESENTATION_KEY
                        )
                        .filter { it != null }
                        .map {
                            spendBasedLoyalty = it
                            true
                        }
            }
            CampaignRepresentationType.VISIT_BASED_LOYALTY_V1 -> {
                campaignsRepository
                        .observeRepresentation<CampaignRepresentationVisitBasedLoyaltyV1>(
                                loyaltyId,
                                CampaignRepresentationVisitBasedLoyaltyV1.REPRESENTATION_KEY
                        )
                        .filter { it != null }
                        .map {
                            visitBasedLoyalty = it
                            true
                        }
            }
            else -> {
                // Thrown while the view is being created when the configured type is not one of
                // the three loyalty kinds.
                error("Unknown loyalty campaign type: $representationType")
            }
        }

        // representation of the users progress for this campaign
        val status = statusId?.let {
            // The status streams are RxJava 2 sources. After this when, they are converted to
            // RxJava 1 with buffered backpressure so they can be zipped with the representation
            // stream.
            when (statusType) {
                CampaignRepresentationType.SPEND_BASED_STATUS_V1 -> {
                    campaignsRepository
                            .observeSpendStatus(statusId!!)
                            .map {
                                spendBasedStatus = it
                                true
                            }
                }
                CampaignRepresentationType.VISIT_BASED_STATUS_V1 -> {
                    campaignsRepository
                            .observeVisitStatus(statusId!!)
                            .map {
                                visitBasedStatus = it
                                true
                            }
                }
                else -> {
                    // Thrown only when a statusId exists and the configured status type is neither
                    // spend-based nor visit-based.
                    error("Unknown status campaign type: ${statusType}")
                }
            }
        }?.let { RxJavaInterop.toV1Observable(it, io.reactivex.BackpressureStrategy.BUFFER) } ?: Observable.just(false)
        // zip pairs the nth items of each source. With Observable.just(false) as status, at most
        // one combined result is emitted. The result depends only on representationLoaded, and the
        // subscriber ignores it; the map steps assign the fields and the subscriber shows them.
        val requestSubscription =
                Observable.zip(
                        representation,
                        status,
                        Func2 { representationLoaded: Boolean, statusLoaded: Boolean ->
                            // we have enough data to show the UI
                            if (representationLoaded) {
                                // we found a representation to show
                                return@Func2 true
                            }
                            // loading the representation has failed
                            return@Func2 false
                        }
                )
                        .observeOn(schedulerProvider.mainThread())
                        .subscribeOn(schedulerProvider.io())
                        .subscribe({
                            // Runs once for each zipped pair, so every pair that is emitted
                            // redraws the screen from the fields the map steps have just assigned.
                            showLoyaltyProgress()
                        }, {
                            // The load failed; the content stays hidden.
                        })
        // Kept so that onStop can cancel it.
        disposables.add(requestSubscription)

        // show the rewards info link if needed
        arguments?.getString(REWARDS_INFO_DESCRIPTION_KEY)?.takeIf { it.isNotEmpty() }?.let {
            rewardsInfoDestination?.takeIf { it.isNotEmpty() }?.let {
                binding.rewardsInfoDescription.apply {
                    text = arguments?.getString(REWARDS_INFO_DESCRIPTION_KEY)
                    paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    visibility = View.VISIBLE
                    binding.rewardsInfoDescription.setOnClickListener {
                        // The destination is read again at click time and opened as a URI with
                        // ACTION_VIEW.
                        rewardsInfoDestination?.let { destination ->
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(destination)))
                        }
                    }
                }
                binding.rewardsInfoIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the loaded loyalty and status: the progress and spend/earn texts, the reset time, the
     * progress gauge, the current status level and its bar (goals in required order), and the
     * merchant's rewards sheet; then reveals the content. The subscriber of the load in
     * onViewCreated (case 14 of the R8-merged CallbackDispatcher).
     */
    private fun showLoyaltyProgress() {
        // Inside with(binding), this refers to the binding, so receiver keeps a handle on the
        // fragment for getString, resources and the loaded fields.
        val receiver = this
        with(binding) {
            // Shows what remains to reach the reward. For example, 10 required items with 7 done
            // give "3". If the matching field is still null, the text is set to null.
            progress.text = when (representationType) {
                CampaignRepresentationType.ITEM_BASED_LOYALTY_V1 -> {
                    receiver.itemBasedLoyalty?.let {
                        receiver.getString(
                            R.string.levelup_loyalty_progress_item_based_format,
                            it.rewardTitle,
                            (it.requiredItemCount - it.progressItemCount).toString()
                        )
                    }
                }

                CampaignRepresentationType.SPEND_BASED_LOYALTY_V1 -> {
                    receiver.spendBasedLoyalty?.let {
                        // Remaining spend in the amount's units. For example, 1000 required minus
                        // 250 progress gives a MonetaryValue of 750, formatted with the currency
                        // symbol.
                        val monetaryValue =
                            MonetaryValue(it.requiredSpendAmount.amount - it.progressAmount.amount)
                        receiver.getString(
                            R.string.levelup_loyalty_progress_spend_based_format,
                            monetaryValue.getFormattedAmountWithCurrencySymbol(receiver.requireContext())
                        )
                    }
                }

                CampaignRepresentationType.VISIT_BASED_LOYALTY_V1 -> {
                    receiver.visitBasedLoyalty?.let {
                        receiver.getString(
                            R.string.levelup_loyalty_progress_visit_based_format,
                            (it.requiredVisitCount - it.progressVisitCount).toString()
                        )
                    }
                }

                else -> {
                    throw IllegalStateException("Unknown loyalty campaign type: ${representationType}")
                }
            }

            // Describes the earning rule: the required count or spend, and the earned amount with
            // cents stripped.
            spendEarn.text = when (representationType) {
                CampaignRepresentationType.ITEM_BASED_LOYALTY_V1 -> {
                    receiver.itemBasedLoyalty?.let {
                        receiver.getString(
                            R.string.levelup_loyalty_item_based_spend_earn_format,
                            it.requiredItemCount.toString(),
                            it.requiredItemPlural
                        )
                    }
                }

                CampaignRepresentationType.SPEND_BASED_LOYALTY_V1 -> {
                    receiver.spendBasedLoyalty?.let {
                        receiver.getString(
                            R.string.levelup_loyalty_spend_based_spend_earn_format,
                            it.requiredSpendAmount.getFormattedCentStrippedAmountWithCurrencySymbol(
                                receiver.requireContext()
                            ),
                            it.earnAmount.getFormattedCentStrippedAmountWithCurrencySymbol(
                                receiver.requireContext()
                            )
                        )
                    }
                }

                CampaignRepresentationType.VISIT_BASED_LOYALTY_V1 -> {
                    receiver.visitBasedLoyalty?.let {
                        receiver.getString(
                            R.string.levelup_loyalty_visit_based_spend_earn_format,
                            it.requiredVisitCount.toString(),
                            it.earnAmount.getFormattedCentStrippedAmountWithCurrencySymbol(
                                receiver.requireContext()
                            )
                        )
                    }
                }

                else -> {
                    throw IllegalStateException("Unknown loyalty campaign type: ${representationType}")
                }
            }

            // A boolean resource turns the reset-time text on or off. Only spend-based loyalty has
            // a reset date, and the other kinds get an empty string.
            if (receiver.resources.getBoolean(R.bool.levelup_enable_loyalty_progress_duration_text)) {
                progressResetsAt.text = when (representationType) {
                    CampaignRepresentationType.ITEM_BASED_LOYALTY_V1,
                    CampaignRepresentationType.VISIT_BASED_LOYALTY_V1 -> ""

                    CampaignRepresentationType.SPEND_BASED_LOYALTY_V1 -> {
                        receiver.spendBasedLoyalty?.let {
                            if (!it.progressPeriodResetsAt.isNullOrEmpty()) {
                                val resetDate =
                                    IsoDates.parseIsoDate(it.progressPeriodResetsAt!!)
                                val currentDate = Date()
                                // Milliseconds until the reset. TimeUnit.convert truncates toward
                                // zero, so 47 hours gives 1 day and 48 hours gives 2 days.
                                val diff = resetDate.time - currentDate.time
                                val daysToReset =
                                    TimeUnit.DAYS.convert(
                                        diff,
                                        TimeUnit.MILLISECONDS
                                    )

                                // Any value of one day or less, including a reset time already
                                // past (0 or negative), uses the "one day" string.
                                if (daysToReset <= 1L) {
                                    receiver.getString(R.string.levelup_loyalty_progress_resets_in_one_day)
                                } else {
                                    receiver.getString(R.string.levelup_loyalty_progress_resets_in_x_days,
                                        daysToReset.toInt().toString())
                                }
                            } else {
                                ""
                            }
                        } ?: ""
                    }

                    else -> {
                        throw IllegalStateException("Unknown loyalty campaign type: ${representationType}")
                    }
                }
            }
        }

        // Looked up by id in the fragment's view, and updated only when the layout contains it.
        val loyaltyProgressBar = receiver.view?.findViewById<View>(
            R.id.levelup_loyalty_progress
        ) as DecimalProgressView?
        if (loyaltyProgressBar != null) {
            // The gauge value is the ratio of progress to requirement. For example, 3 of 10 items
            // gives 0.3.
            var requiredCount = 0.0f
            when (representationType) {
                CampaignRepresentationType.ITEM_BASED_LOYALTY_V1 -> {
                    receiver.itemBasedLoyalty?.let {
                        requiredCount = it.progressItemCount.toFloat()
                        requiredCount /= it.requiredItemCount.toFloat()
                    }
                }

                CampaignRepresentationType.SPEND_BASED_LOYALTY_V1 -> {
                    receiver.spendBasedLoyalty?.let {
                        // A negative progress amount leaves the numerator at 0, so the gauge shows
                        // 0.
                        if (it.progressAmount.amount >= 0) {
                            requiredCount = it.progressAmount.amount.toFloat()
                        }

                        requiredCount /= it.requiredSpendAmount.amount.toFloat()
                    }
                }

                CampaignRepresentationType.VISIT_BASED_LOYALTY_V1 -> {
                    receiver.visitBasedLoyalty?.let {
                        if (it.progressVisitCount >= 0) {
                            requiredCount = it.progressVisitCount.toFloat()
                        }

                        requiredCount /= it.requiredVisitCount.toFloat()
                    }
                }

                else -> {
                    throw IllegalStateException("Unknown loyalty campaign type: ${representationType}")
                }
            }

            loyaltyProgressBar.setProgressDecimal(requiredCount)
        }

        // A non-null statusId means a status stream was zipped in, so the matching status field
        // has been loaded.
        if (statusId != null) {
            // Populate status campaign data
            binding.currentStatus.text = when (statusType) {
                CampaignRepresentationType.SPEND_BASED_STATUS_V1 -> {
                    receiver.spendBasedStatus?.let {
                        // The current status is the last accomplished goal in the list's own
                        // order, falling back to the baseline goal when none is accomplished.
                        val maxGoal = it.spendBasedGoals.findLast { it.accomplished() }
                        val baselineGoal = maxGoal ?: it.baselineGoal
                        receiver.getString(
                            R.string.levelup_modular_rewards_current_status_format,
                            baselineGoal?.conceptModifier,
                            baselineGoal?.conceptType
                        )
                    } ?: ""
                }

                CampaignRepresentationType.VISIT_BASED_STATUS_V1 -> {
                    receiver.visitBasedStatus?.let {
                        val maxGoal = it.visitBasedGoals.findLast { it.accomplished() }
                        val baselineGoal = maxGoal ?: it.baselineGoal
                        receiver.getString(
                            R.string.levelup_modular_rewards_current_status_format,
                            baselineGoal?.conceptModifier,
                            baselineGoal?.conceptType
                        )
                    } ?: ""
                }

                else -> {
                    throw IllegalStateException("Unknown status campaign type: ${statusType}")
                }
            }

            // Set loyalty progress bar
            binding.progressBar.progress = when (statusType) {
                // Percent progress from the current spend goal toward the next one, over the goals
                // sorted by SpendBasedGoalComparator.
                CampaignRepresentationType.SPEND_BASED_STATUS_V1 -> {
                    receiver.spendBasedStatus?.let {
                        val spendBasedGoals = it.spendBasedGoals
                        val sortedSpendBasedGoals =
                            spendBasedGoals.sortedWith(SpendBasedGoalComparator<CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal>())
                        // No goals, or every goal accomplished, counts as a reset. Then nextGoal
                        // is null and the bar is full at 100.
                        val isLoyaltyReset =
                            sortedSpendBasedGoals.isEmpty() || sortedSpendBasedGoals.all { it.accomplished() }
                        val currentGoal = sortedSpendBasedGoals.findLast { it.accomplished() }
                            ?: it.baselineGoal
                        // The baseline goal is usually not in the list, so the position stays -1
                        // and the next goal becomes the first sorted goal.
                        var currentGoalPosition = -1
                        if (sortedSpendBasedGoals.contains(currentGoal)) {
                            currentGoalPosition =
                                sortedSpendBasedGoals.indexOf(currentGoal)
                        }
                        val nextGoal = if (isLoyaltyReset) {
                            null
                        } else {
                            sortedSpendBasedGoals.getOrNull(currentGoalPosition + 1)
                        }
                        val amountToNextGoal = nextGoal?.requiredSpendAmount?.let { amount ->
                            MonetaryValue(amount.amount - it.progressAmount.amount)
                        }
                        val userAmount = it.progressAmount.amount

                        // For example, with a current goal of 1000, a next goal of 5000 and 3000
                        // spent, (3000 - 1000) / (5000 - 1000) * 100 gives 50. With no current
                        // goal amount, 0 is used as the start.
                        if (nextGoal == null) {
                            100
                        } else {
                            val currentGoalAmount =
                                currentGoal?.requiredSpendAmount?.amount ?: 0L
                            val nextGoalAmount =
                                nextGoal.requiredSpendAmount?.amount ?: 0L
                            // Equal goal amounts would make the divisor zero, so the bar is set to
                            // 0 instead.
                            if (nextGoalAmount == currentGoalAmount) {
                                0
                            } else {
                                ((userAmount - currentGoalAmount).toFloat() /
                                    (nextGoalAmount - currentGoalAmount).toFloat() * 100).toInt()
                            }
                        }
                    } ?: 0
                }

                // Same scheme as spend, using visit counts and VisitBasedGoalComparator.
                CampaignRepresentationType.VISIT_BASED_STATUS_V1 -> {
                    receiver.visitBasedStatus?.let {
                        val visitBasedGoals = it.visitBasedGoals
                        val sortedVisitBasedGoals =
                            visitBasedGoals.sortedWith(VisitBasedGoalComparator<CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal>())
                        val currentGoal = sortedVisitBasedGoals.findLast { it.accomplished() }
                            ?: it.baselineGoal
                        // Compared by identity. When the current goal is the last sorted goal,
                        // there is no next goal and the bar shows 100. An empty list with a null
                        // baseline also counts as a reset, because both sides are null.
                        val isReset = currentGoal === sortedVisitBasedGoals.lastOrNull()
                        var currentGoalPosition = -1
                        if (sortedVisitBasedGoals.contains(currentGoal)) {
                            currentGoalPosition =
                                sortedVisitBasedGoals.indexOf(currentGoal)
                        }
                        // With a baseline that is outside the list, the position is -1, so the
                        // first sorted goal is next. For an empty list, getOrNull returns null,
                        // which also yields 100.
                        val nextGoal = if (isReset) {
                            null
                        } else {
                            sortedVisitBasedGoals.getOrNull(currentGoalPosition + 1)
                        }
                        val visitsToNextGoal = nextGoal?.let { goal ->
                            goal.requiredVisitCount - it.progressVisitCount
                        }
                        val userVisits = it.progressVisitCount
                        var goalAchievedVal = 0

                        // For example, current goal 5 visits, next goal 10 and 7 visits made give
                        // (7 - 5) / (10 - 5) * 100 = 40. Equal goal counts leave the value at 0.
                        if (nextGoal == null) {
                            goalAchievedVal = 100
                        } else {
                            val currentGoalVisits = currentGoal?.requiredVisitCount ?: 0
                            val nextGoalVisits = nextGoal.requiredVisitCount
                            if (nextGoalVisits != currentGoalVisits) {
                                goalAchievedVal = ((userVisits - currentGoalVisits).toFloat() /
                                    (nextGoalVisits - currentGoalVisits).toFloat() * 100).toInt()
                            }
                        }

                        goalAchievedVal
                    } ?: 0
                }

                else -> {
                    throw IllegalStateException("Unknown status campaign type: ${statusType}")
                }
            }
        } else {
            // Hide the status campaign views when there is no status campaign
            binding.currentStatus.visibility = View.GONE
            // The bar is hidden along with the status text, so neither keeps placeholder content.
            binding.progressBar.visibility = View.GONE
        }

        // Each call replaces the sheet container's fragment with a new rewards list. The
        // transaction goes through the parent fragment manager and commits asynchronously.
        receiver.parentFragmentManager.beginTransaction()
            .replace(
                R.id.levelup_modular_loyalty_reward_sheet,
                ModularMerchantRewardsFragment()
            )
            .commit()
        // Bottom sheet expanded callback
        val standardBottomSheetBehavior =
            BottomSheetBehavior.from(binding.rewardSheet)
        // Removing before adding keeps exactly one registration, since this method runs again for
        // each zipped emission.
        standardBottomSheetBehavior.removeBottomSheetCallback(expandedCallback)
        standardBottomSheetBehavior.addBottomSheetCallback(expandedCallback)
        // Shown only after all bindings above are filled.
        receiver.setContentVisible(true)
    }

    /**
     * The resource text must name a status constant of CampaignRepresentationType, ignoring case.
     */
    private fun loyaltyStatusCampaignType(context: Context): String =
            context.getString(R.string.levelup_status_campaign_representation)

    /**
     * The resource text must name a loyalty constant of CampaignRepresentationType, ignoring case.
     */
    private fun representationCampaignType(context: Context): String =
            context.getString(R.string.levelup_loyalty_campaign_representation)

    private val rewardsInfoDestination: String? get() = arguments?.getString(REWARDS_INFO_DESTINATION_KEY)

    companion object {
        // Keys that callers use to put the loyalty ID, optional status ID and rewards-info link
        // into this fragment's arguments.
        internal val LOYALTY_ID_KEY =
            BundleKeys.key(ModularLoyaltyProgressFragment::class.java, "loyaltyId")
        internal val STATUS_ID_KEY = BundleKeys.key(ModularLoyaltyProgressFragment::class.java, "statusId")

        internal val REWARDS_INFO_DESCRIPTION_KEY = BundleKeys.key(ModularLoyaltyProgressFragment::class.java, "rewardsInfoDescription")
        internal val REWARDS_INFO_DESTINATION_KEY = BundleKeys.key(ModularLoyaltyProgressFragment::class.java, "rewardsInfoDestination")
    }
}
