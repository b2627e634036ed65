package com.meldelia.levelup.ui.fragment.rewards

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

/**
 * Shows a loyalty campaign from a representation looked up by loyaltyId. A user status is loaded
 * as well only when a statusId argument is present.
 */
open class ModularLoyaltyProgressFragment : AbstractContentFragment() {

    /** DataBinding holder */
    private val bindingDelegate = viewLifecycleObserver<LevelupFragmentModularLoyaltyBinding>()
    private var binding by bindingDelegate

    /**
     * Bundle.getLong returns 0 for a missing key, so this throws only when there are no arguments
     * at all. A missing loyaltyId reads as 0.
     */
    internal val loyaltyId: Long
        get() = arguments?.getLong(LOYALTY_ID_KEY) ?: error("Missing loyalty Campaign")

    /**
     * Null when the key is absent, which skips status loading entirely. A value stored under
     * another type makes the cast throw.
     */
    internal val statusId: Long? get() = arguments?.get(STATUS_ID_KEY) as Long?

    private val statusType: CampaignRepresentationType
        get() = CampaignRepresentationType.valueOf(
                loyaltyStatusCampaignType(requireContext()).uppercase(Locale.ROOT))

    /**
     * valueOf throws IllegalArgumentException unless the uppercased resource text matches a
     * constant exactly. Locale.ROOT keeps the case mapping from depending on the device language.
     */
    private val representationType: CampaignRepresentationType
        get() = CampaignRepresentationType.valueOf(representationCampaignType(requireContext()).uppercase(Locale.ROOT))
    private lateinit var campaignsRepository: CampaignRepository

    /**
     * Only one loyalty field and at most one status field are set, chosen by the configured types.
     * They are written in the map steps, which sit upstream of observeOn.
     */
    internal var itemBasedLoyalty: CampaignRepresentationItemBasedLoyaltyV1? = null
    internal var spendBasedLoyalty: CampaignRepresentationSpendBasedLoyaltyV1? = null
    internal var spendBasedStatus: CampaignRepresentationSpendBasedStatusV1? = null
    internal var visitBasedLoyalty: CampaignRepresentationVisitBasedLoyaltyV1? = null
    internal var visitBasedStatus: CampaignRepresentationVisitBasedStatusV1? = null
    private val schedulerProvider: RxSchedulers = RxSchedulers()
    private val disposables = CompositeSubscription()

    /** {@inheritDoc} */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LevelupFragmentModularLoyaltyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Ends the load started in onViewCreated when the fragment stops.
        disposables.unsubscribe()
    }

    /** {@inheritDoc} */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        campaignsRepository =
                AppHelpers.resolveKoinDependency(CampaignRepository::class.java, null, null) as CampaignRepository
        // general loyalty representation
        val representation = when (representationType) {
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
                error("Unknown loyalty campaign type: $representationType")
            }
        }

        // representation of the users progress for this campaign
        val status = statusId?.let {
            // statusType is read only inside this let, so its setting is never consulted when
            // there is no statusId.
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
                    error("Unknown status campaign type: ${statusType}")
                }
            }
        }?.let { RxJavaInterop.toV1Observable(it, io.reactivex.BackpressureStrategy.BUFFER) } ?: Observable.just(false)
        // zip pairs the nth items of each source. With Observable.just(false) as status, at most
        // one combined result is emitted. The result depends only on representationLoaded, and the
        // subscriber ignores it; the useful work is the field assignment in the map steps.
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
                        .subscribe {
                        }
        disposables.add(requestSubscription)

        // show the rewards info link if needed
        arguments?.getString(REWARDS_INFO_DESCRIPTION_KEY)?.takeIf { it.isNotEmpty() }?.let {
            rewardsInfoDestination?.takeIf { it.isNotEmpty() }?.let {
                binding.rewardsInfoDescription.apply {
                    text = arguments?.getString(REWARDS_INFO_DESCRIPTION_KEY)
                    paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    visibility = View.VISIBLE
                    binding.rewardsInfoDescription.setOnClickListener {
                        // The destination is read again at click time. startActivity throws
                        // ActivityNotFoundException if no app handles the parsed URI.
                        rewardsInfoDestination?.let { destination ->
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(destination)))
                        }
                    }
                }
                binding.rewardsInfoIcon.visibility = View.VISIBLE
            }
        }
    }

    private fun loyaltyStatusCampaignType(context: Context): String =
            context.getString(R.string.levelup_status_campaign_representation)

    private fun representationCampaignType(context: Context): String =
            context.getString(R.string.levelup_loyalty_campaign_representation)

    private val rewardsInfoDestination: String? get() = arguments?.getString(REWARDS_INFO_DESTINATION_KEY)

    companion object {
        internal val LOYALTY_ID_KEY =
            BundleKeys.key(ModularLoyaltyProgressFragment::class.java, "loyaltyId")
        internal val STATUS_ID_KEY = BundleKeys.key(ModularLoyaltyProgressFragment::class.java, "statusId")

        internal val REWARDS_INFO_DESCRIPTION_KEY = BundleKeys.key(ModularLoyaltyProgressFragment::class.java, "rewardsInfoDescription")
        internal val REWARDS_INFO_DESTINATION_KEY = BundleKeys.key(ModularLoyaltyProgressFragment::class.java, "rewardsInfoDestination")
    }
}
