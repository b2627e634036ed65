/*
 * Shows the rewards store: a list of purchasable rewards plus a gift card entry, each opening its
 * own purchase screen. onStart runs a constants loader whose merchant id becomes sourceId. It also
 * builds a RewardsLoader once and subscribes a RewardsListSubscriber, which onStop removes. The
 * RecyclerView adapter is created in onViewCreated with this fragment as its click listener. Both
 * click handlers pass sourceId to the next activity, so it stays 0 until the constants have
 * loaded.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.api2.AccountAccessTokenSource
import app.api2.ContextTokenProvider
import app.ordering.RequestCodes
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.GiftCard
import com.meldelia.levelup.core.model.PurchasableReward
import com.meldelia.levelup.core.net.api.EnvironmentApiService
import com.meldelia.levelup.ui.activity.AbstractRewardDetailsActivity
import com.meldelia.levelup.ui.activity.PurchaseRewardActivity
import com.meldelia.levelup.ui.activity.SendGiftCardActivity
import com.meldelia.levelup.ui.databinding.LevelupFragmentRewardsStoreBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import app.zalvevel.PurchasableRewardsHolder
import intents.IntentFactory
import app.rewards2.ConstantsLoaderCallbacks
import app.levelup.adapter.RewardsStoreAdapter
import app.checkout2.RewardsLoader
import config.AppSettings

/**
 * Shows a series of cards which can be purchased. This is effectively a list of [PurchasableReward] + [GiftCard].
 */
open class RewardsStoreFragment : AbstractContentFragment(), RewardsStoreAdapter.RewardsStoreListener {

    @JvmField internal var rewards: List<PurchasableReward>? = null

    /**
     * A non-null value means a subscription exists for the current start cycle. onStop clears it
     * so the next onStart subscribes again.
     */
    private var rewardsSubscriber: RewardsListSubscriber? = null

    /**
     * Assigned in onViewCreated. Reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: RewardsStoreAdapter

    /**
     * Created once and then kept across stop and start. onStop only unsubscribes it, so later
     * starts reuse the same loader.
     */
    private var rewardsSubscription: RewardsLoader? = null

    /**
     * The merchant id from the constants loader. It defaults to 0 until onDisplayMerchantId runs.
     */
    private var sourceId: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LevelupFragmentRewardsStoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Unsubscribing here stops reward updates while the fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        rewardsSubscription?.unsubscribe()
        rewardsSubscriber = null
    }

    override fun onStart() {
        super.onStart()
        // initLoader with a fixed id reuses an existing loader across restarts instead of starting
        // a new one.
        LoaderManager.getInstance(this).initLoader(LOADER_ID,
            Bundle(),
            object : ConstantsLoaderCallbacks(requireContext()) {
                override fun onDisplayMerchantId(merchantId: Int) {
                    // Updates sourceId on every callback, even when the loader and subscription
                    // already exist.
                    sourceId = merchantId.toLong()
                    if (null == rewardsSubscription) {
                        val context = requireContext()
                        val tokenProvider = ContextTokenProvider(
                            requireContext(),
                            AccountAccessTokenSource())
                        val apiService = EnvironmentApiService(context, tokenProvider)
                        val rewardsHolder = PurchasableRewardsHolder(apiService)
                        // The RewardsLoader is keyed by the app id from AppSettings, while the
                        // merchant id from the callback is kept separately in sourceId for the
                        // click extras.
                        val loaderMerchantId = AppSettings.getAppId(requireContext())
                        rewardsSubscription = RewardsLoader(loaderMerchantId, rewardsHolder)
                    }
                    // Guards against subscribing twice when onDisplayMerchantId is called more
                    // than once in one start cycle.
                    if (null == rewardsSubscriber) {
                        rewardsSubscriber = RewardsListSubscriber(this@RewardsStoreFragment)
                        rewardsSubscription?.subscribe(RewardsListSubscriber(this@RewardsStoreFragment) as rx.Subscriber<List<PurchasableReward>>)
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The content starts hidden while the rewards have not arrived yet.
        setContentVisible(false)

        adapter = RewardsStoreAdapter(
            requireActivity(),
            this@RewardsStoreFragment
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // The header string is a format with the app's name filled in.
        binding.header.text =
            getString(R.string.levelup_rewards_store_header_formatted, getString(R.string.app_name))
    }

    /**
     * Handles clicks on individual rewards.
     */
    override fun onRewardClicked(reward: PurchasableReward) {
        // The reward goes under a PurchaseRewardActivity-scoped "purchasableReward" key, and the
        // merchant id goes under the key shared by the reward detail activities.
        startActivity(requireContext().createActivityIntent(
            R.string.levelup_activity_purchase_reward).apply {
            putExtra(menu.BundleKeys.key(PurchaseRewardActivity::class.java, "purchasableReward"), reward)
            putExtra(AbstractRewardDetailsActivity.merchantIdKey, sourceId)
        })
    }

    /**
     * Handles clicks on the gift card entry.
     */
    override fun onGiftCardClicked() {
        // Create an empty gift card.
        startActivity(requireContext().createActivityIntent(
            R.string.levelup_activity_send_gift_card).apply {
            // A fresh GiftCard with default values is sent, and the next screen fills it in.
            putExtra(SendGiftCardActivity.EXTRA_GIFT_CARD,
                GiftCard())
            putExtra(AbstractRewardDetailsActivity.merchantIdKey, sourceId)
        })
    }

    /**
     * The view binding.
     */
    var binding: LevelupFragmentRewardsStoreBinding by viewLifecycleObserver()
        private set

    companion object {

        /**
         * The LoaderManager loader id.
         */
        private val LOADER_ID = RequestCodes.nextRequestCode()
    }
}

/**
 * Resolves the intent through IntentFactory using the string resource that names the target
 * activity.
 */
private fun android.content.Context.createActivityIntent(actionResId: Int) = IntentFactory.createIntent(this, actionResId)
