/*
 * Loads the app constants, reads the loyalty and status campaign ids from their custom attributes,
 * and fills a view pager with the rewards fragments. onCreate builds the settings and campaign
 * repositories and the use cases over them. onStart requests the constants on an IO thread; when
 * they arrive, loadRewardsData fetches both campaign representations and zips them, and
 * showRewardsPages then sets the adapter. The constants are cached in a field, so a later onStart
 * goes straight to loading rewards. Every subscription goes into one composite that onStop clears,
 * and the status id decides whether the pager has two tabs or one.
 */
package com.meldelia.levelup.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.api2.AccountAccessTokenSource
import app.api2.ApiKeyProvider
import app.api2.ContextTokenProvider
import app.rx.RxSchedulers
import app.checkout2.AddressRepositoryHolder
import app.checkout2.ApiCredentials
import app.checkout2.AppConstantsResult
import app.checkout2.CampaignRepresentationKey
import app.checkout2.CampaignRepresentationRequest
import app.checkout2.ConstantsStreamFactory
import app.checkout2.JsonRepositoryHolder
import com.meldelia.levelup.ui.fragment.rewards.observeRepresentation
import hu.akarnokd.rxjava.interop.RxJavaInterop
import app.levelup.helpers.AppHelpers as HelperAppHelpers
import config.AppSettings
import app.zalvevel.CampaignRepository
import app.zalvevel.SettingsRepository
import io.reactivex.BackpressureStrategy
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.AppConstants
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType
import com.meldelia.levelup.core.net.api.EnvironmentApiService
import com.meldelia.levelup.ui.databinding.LevelupActivityModularRewardsBinding
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment
import com.meldelia.levelup.ui.fragment.rewards.ModularStatusLevelFragment
import menu.BundleKeys
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation
import rx.functions.Func2
import java.util.Locale

/**
 * An activity that hosts the new rewards section.
 */
class ModularRewardsActivity : NavigationBaseActivity() {
    private lateinit var binding: LevelupActivityModularRewardsBinding
    /**
     * Null until the first constants success; the campaign id getters read through it and return
     * null until then.
     */
    private var appConstants: AppConstants? = null
    private lateinit var appConstantsUseCase: ConstantsStreamFactory
    private lateinit var loyaltyUseCase: AddressRepositoryHolder
    private lateinit var statusUseCase: JsonRepositoryHolder
    private val scheduler = RxSchedulers()
    /**
     * Holds every subscription from onStart and loadRewardsData so onStop can cancel them
     * together.
     */
    private val disposables = rx.subscriptions.CompositeSubscription()

    private val appConstantAttributes
        get() = appConstants?.customAttributes

    /**
     * Null when the constants are missing or lack the attribute; a present value is converted with
     * toLong.
     */
    private val loyaltyCurationId: Long? get() = appConstantAttributes?.get("loyalty_campaign_id")?.toLong()

    private val statusCurationId: Long? get() = appConstantAttributes?.get("status_campaign_id")?.toLong()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LevelupActivityModularRewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.levelup_title_modular_rewards)
        val contextTokenProvider = ContextTokenProvider(this, AccountAccessTokenSource())
        val apiService =
            EnvironmentApiService(
                this,
                contextTokenProvider,
            )
        val settingsRepository = SettingsRepository(apiService)

        // The campaign repository comes from the dependency resolver rather than being built here;
        // both campaign use cases share it.
        val campaignsRepository =
            HelperAppHelpers.resolveKoinDependency(
                CampaignRepository::class.java,
                null,
                null,
            ) as CampaignRepository
        appConstantsUseCase = ConstantsStreamFactory(settingsRepository)
        loyaltyUseCase = AddressRepositoryHolder(campaignsRepository)
        statusUseCase = JsonRepositoryHolder(campaignsRepository)
    }

    override fun onStart() {
        super.onStart()
        // Only the first start, or a start after a failed constants fetch, asks the server.
        if (appConstants == null) {
            // A single-item observable carrying the app id and API key feeds the constants
            // transformer.
            val request =
                rx.internal.util.ScalarSynchronousObservable.create(
                    ApiCredentials(
                        AppSettings.getAppId(this),
                        ApiKeyProvider.getApiKey(this),
                    ),
                )
            disposables.add(
                appConstantsUseCase.constantsTransformer().call(request)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { result -> onConstantsResult(result) },
            )
        } else {
            loadRewardsData()
        }
    }

    override fun onStop() {
        super.onStop()
        // clear unsubscribes everything but leaves the composite usable, so the next onStart can
        // add to it again.
        disposables.clear()
    }

    private fun loadRewardsData() {
        val loyaltyCampaignId = loyaltyCurationId
        // The string resource names the representation type; uppercasing with Locale.ROOT turns
        // "spend_based_status_v1" into SPEND_BASED_STATUS_V1 whatever the device language is, and
        // valueOf throws if the result matches no constant.
        val loyaltyType =
            CampaignRepresentationType.valueOf(
                getString(R.string.levelup_loyalty_campaign_representation).uppercase(Locale.ROOT),
            )
        val loyaltyCampaignRequest =
            CampaignRepresentationRequest(loyaltyCampaignId, loyaltyType)
        // With no loyalty id this is a one-item observable, so it does not hold up the zip below.
        val loyaltyCurations =
            loadRepresentation(loyaltyUseCase.repository, loyaltyCampaignRequest.campaignId, loyaltyCampaignRequest.representationType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

        val statusCampaignId = statusCurationId
        val statusType =
            CampaignRepresentationType.valueOf(
                (getString(R.string.levelup_status_campaign_representation).uppercase(Locale.ROOT)),
            )
        // The status request uses the key type instead of the request type; only its campaignId
        // and representationType are read.
        val statusCampaignRequest =
            CampaignRepresentationKey(statusCampaignId, statusType)
        val statusCurations =
            loadRepresentation(statusUseCase.repository, statusCampaignRequest.campaignId, statusCampaignRequest.representationType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

        // zip emits only once both sides have produced an item, pairing them in order; the
        // combined value is thrown away, because only the arrival matters.
        val rewardsData =
            rx.Observable.zip(loyaltyCurations, statusCurations, Func2 { _: Any, _: Any -> Unit })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        // Each zipped emission calls showRewardsPages, which replaces the pager adapter.
        disposables.add(
            rewardsData
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe { showRewardsPages() },
        )
    }

    /**
     * A constants success keeps the constants and loads the rewards; an error is shown in a
     * toast.
     */
    private fun onConstantsResult(result: AppConstantsResult) {
        // On an error, appConstants stays null, so the next onStart fetches the constants again;
        // any other result type is ignored.
        if (result is AppConstantsResult.ConstantsSuccess) {
            appConstants = result.appConstants
            loadRewardsData()
        } else if (result is AppConstantsResult.ConstantsError) {
            android.widget.Toast.makeText(this, result.error, android.widget.Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Fetches (and saves) the representation of the campaign; without a campaign id nothing is
     * requested. Either way, and on a failure, one item is emitted, so the pages are still shown.
     */
    private fun loadRepresentation(
        repository: CampaignRepository,
        campaignId: Long?,
        type: CampaignRepresentationType,
    ): rx.Observable<Any> {
        // A missing id short-circuits to Unit without touching the repository.
        if (campaignId == null) {
            return rx.Observable.just(Unit)
        }
        // The two status types read RxJava 2 streams, converted to RxJava 1 with buffering
        // backpressure; every other type uses the generic representation lookup with the type's
        // name.
        val representation: rx.Observable<out Any> = when (type) {
            CampaignRepresentationType.SPEND_BASED_STATUS_V1 ->
                RxJavaInterop.toV1Observable(repository.observeSpendStatus(campaignId), BackpressureStrategy.BUFFER)
            CampaignRepresentationType.VISIT_BASED_STATUS_V1 ->
                RxJavaInterop.toV1Observable(repository.observeVisitStatus(campaignId), BackpressureStrategy.BUFFER)
            else -> repository.observeRepresentation<CampaignRepresentation>(campaignId, type.toString())
        }
        // onErrorReturn turns a failure into a single Unit followed by completion, so the zip
        // still gets an item from this side.
        return representation.map { it as Any }.onErrorReturn { Unit }
    }

    /**
     * A status campaign gets two tabs, with loyalty at index 0 and status at index 1. Without
     * one, only the loyalty adapter is used and the tab bar is hidden.
     */
    private fun showRewardsPages() {
        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        // The status id alone decides the tab count; the loyalty page is present in both cases.
        if (statusCurationId != null) {
            viewPager.adapter = RewardsPagerAdapter(supportFragmentManager)
            // setupWithViewPager creates the tabs from the adapter, so the titles are set
            // afterwards, by index.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.getTabAt(0)?.setText(R.string.levelup_title_rewards_tab_loyalty)
            tabLayout.getTabAt(1)?.setText(R.string.levelup_title_rewards_tab_status)
        } else {
            viewPager.adapter = SingleTabPagerAdapter(supportFragmentManager)
            // With one page, the tab bar is hidden instead of showing a single tab.
            tabLayout.visibility = android.view.View.GONE
        }
    }

    /**
     * Creates a new loyalty fragment.
     */
    fun createLoyaltyFragment(): Fragment {
        val fragment = ModularLoyaltyProgressFragment()
        val args = Bundle()
        // The local copies let the nullable values be smart-cast after the checks; each getter
        // recomputes its value from appConstants.
        val loyaltyCurationId = loyaltyCurationId
        val statusCurationId = statusCurationId
        val description = appConstantAttributes?.get("my_rewards_info_description")
        val destination = appConstantAttributes?.get("my_rewards_info_destination")
        // The ids are put only when present, so the fragment finds the key absent rather than set
        // to a default; the two info strings are put even when null.
        if (loyaltyCurationId != null) {
            args.putLong(ModularLoyaltyProgressFragment.LOYALTY_ID_KEY, loyaltyCurationId)
        }
        if (statusCurationId != null) {
            args.putLong(
                ModularLoyaltyProgressFragment.STATUS_ID_KEY,
                statusCurationId,
            )
        }
        args.putString(ModularLoyaltyProgressFragment.REWARDS_INFO_DESCRIPTION_KEY, description)
        args.putString(ModularLoyaltyProgressFragment.REWARDS_INFO_DESTINATION_KEY, destination)
        fragment.arguments = args
        return fragment
    }

    /**
     * Createa a new Single Tabbed Pager adapter for displaying the layout.
     */
    inner class SingleTabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
    ) {
        /**
         * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed;
         * here the one page is always a loyalty fragment.
         */
        override fun getItem(position: Int): Fragment {
            return createLoyaltyFragment()
        }

        override fun getCount(): Int {
            return 1
        }
    }

    /**
     * A view-pager adapter for the rewards fragments.
     */
    inner class RewardsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
    ) {
        /**
         * The positions match the tab titles set in showRewardsPages: 0 is loyalty and 1 is
         * status.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> createLoyaltyFragment()
                1 -> {
                    val fragment = ModularStatusLevelFragment()
                    val args = Bundle()
                    val statusCurationId = statusCurationId
                    if (statusCurationId != null) {
                        args.putLong(ModularStatusLevelFragment.CAMPAIGN_ID_KEY, statusCurationId)
                    }
                    fragment.arguments = args
                    fragment
                }

                else -> {
                    // getCount returns 2, so the pager never asks for any other position.
                    throw IllegalStateException("Unexpected Pager size")
                }
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }

    companion object {
        private val initialPage: Int = 0
    }
}
