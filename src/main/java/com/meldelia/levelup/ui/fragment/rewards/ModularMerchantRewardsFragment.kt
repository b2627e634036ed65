/*
 * Shows a merchant's rewards in a RecyclerView through RewardsAdapter. onStart takes the merchant
 * ID from the loaded config and keeps the latest reward list from RewardRequest; onStop clears
 * both subscriptions. When a reward's pause toggle changes, a PUT for that reward is sent through
 * LevelUpWorkerFragment, and the reply is saved to the reward store. refreshRewards sends a GET
 * for the merchant's rewards, with coordinates when a location is known.
 */
package com.meldelia.levelup.ui.fragment.rewards

import app.levelup.adapter.RewardsAdapter
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.AccountAccessTokenSource
import app.api2.ApiRequest
import app.api2.HttpMethod
import app.api2.JsonResponse
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.Reward
import com.meldelia.levelup.core.model.factory.json.RewardJsonFactory
import com.meldelia.levelup.core.net.ApiResponse
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback
import com.meldelia.levelup.ui.callback.RewardRefreshCallback
import com.meldelia.levelup.ui.databinding.LevelupFragmentModularRewardsBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import app.database.DatabaseProvider.requireDatabase
import io.reactivex.disposables.CompositeDisposable
import app.loader.ConfigLoader
import app.loader.RewardRequest
import app.database.EntitySaver
import app.rewards8.RewardViewHolder
import rx.subscriptions.CompositeSubscription
import rxutil.toObservable
import java.util.HashMap
import java.util.Locale

/**
 * A Fragment which displays the rewards which may be redeemed for a specific merchant to the
 * consumer.
 */
open class ModularMerchantRewardsFragment : AbstractContentFragment(),
        RewardViewHolder.RewardToggleListener {
    /** DataBinding holder */
    private val bindingDelegate = viewLifecycleObserver<LevelupFragmentModularRewardsBinding>()
    private var binding by bindingDelegate

    private lateinit var adapter: RewardsAdapter

    private var rewards: List<Reward>? = null

    private var merchantId: Long? = null
    private val stopDisposables = CompositeSubscription()
    private val destroyDisposables = CompositeDisposable()

    override fun onRewardPauseChanged(rewardId: String, paused: Boolean) {
        // Throws if the config has not yet delivered a merchant ID.
        val merchantId = merchantId ?: error("Missing merchant ID")
        val context = requireContext()
        val tokenSource = AccountAccessTokenSource()
        // Sends a PUT to merchants/{merchantId}/rewards/{rewardId} with the body
        // {"reward":{"paused":<paused>}}. For example, merchant 42 and reward "abc" give the path
        // merchants/42/rewards/abc.
        val request = ApiRequest(
                context.applicationContext,
                HttpMethod.PUT,
                "v15",
                String.format(Locale.US, "merchants/%d/rewards/%s", merchantId, rewardId),
                null,
                JsonResponse(
                        JsonObject().apply {
                            add("reward", JsonObject().apply {
                                add("paused", JsonPrimitive(paused))
                            })
                        }
                ),
                tokenSource
        )
        // Runs the request through a worker fragment even after state has been saved.
        // PausableRewardRequestCallback handles the response.
        LevelUpWorkerFragment.startWorkerAllowingStateLoss(
                parentFragmentManager,
                request,
                PausableRewardRequestCallback()
        )
    }

    fun refreshRewards(location: Location?) {
        // Without a merchant ID, the refresh is skipped with no error.
        val merchantId = merchantId ?: return
        val context = requireContext()
        val tokenSource = AccountAccessTokenSource()
        val path = String.format(Locale.US, "merchants/%d/rewards", merchantId)
        // lat and lng are added only when a location is given. Otherwise the GET is sent with no
        // query parameters.
        val params = HashMap<String, String>().also {
            location?.run {
                it.put("lat", latitude.toString())
                it.put("lng", longitude.toString())
            }
        }

        val request = ApiRequest(
                context.applicationContext,
                HttpMethod.GET,
                "v15",
                path,
                params,
                null,
                tokenSource
        )
        // The result goes to RewardRefreshCallback, named after its own class.
        LevelUpWorkerFragment.startWorkerAllowingStateLoss(
                parentFragmentManager,
                request,
                RewardRefreshCallback(request, RewardRefreshCallback::class.java.name)
        )
    }

    /** {@inheritDoc} */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LevelupFragmentModularRewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed for good here. onStop only clears it.
        destroyDisposables.dispose()
    }

    override fun onStart() {
        super.onStart()
        stopDisposables.add(ConfigLoader(requireContext())
                .toObservable()
                .subscribe {
                    // Uses the first display merchant ID. A null config or an empty list sets the
                    // ID back to null, which disables refreshRewards and makes toggling throw.
                    merchantId = it?.displayMerchantIds?.firstOrNull()?.toLong()
                })
        stopDisposables.add(
                RewardRequest(requireContext())
                        .toObservable()
                        .subscribe {
                            // Keeps the latest reward list emitted while the fragment is started.
                            rewards = it as List<Reward>?
                        }
        )
    }

    override fun onStop() {
        super.onStop()
        destroyDisposables.clear()
        stopDisposables.clear()
    }

    /** {@inheritDoc} */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyListImage.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.levelup_modular_reward_image_color_filter))
        // The fragment itself is the toggle listener, so pause changes in a row reach
        // onRewardPauseChanged.
        adapter = RewardsAdapter(this)

        rewardsList.layoutManager = LinearLayoutManager(requireContext())
        rewardsList.adapter = adapter
    }

    private val rewardsList: RecyclerView get() = binding.rewardsList

    /**
     * A parcelable callback for the pause request. It carries no state: it writes one marker int,
     * and reading it back creates a fresh instance.
     */
    class PausableRewardRequestCallback :
            AbstractSubmitRequestCallback<Parcelable>() {

        @Throws(LevelUpWorkerFragment.UnProcessableResponseException::class)
        override fun parseResponse(context: Context, response: ApiResponse): Parcelable {
            // A response without data cannot be parsed, so the worker receives an
            // UnProcessableResponseException.
            val data = response.data
            if (data == null) {
                throw LevelUpWorkerFragment.UnProcessableResponseException(response, null)
            }
            // The updated reward is parsed from the response, stored in the reward store, and
            // returned as the worker's result.
            val reward: Reward = RewardJsonFactory().from(data)
            EntitySaver.saveReward(requireDatabase().getRewardStore(), reward)
            return reward
        }

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<PausableRewardRequestCallback> =
                    object : Parcelable.Creator<PausableRewardRequestCallback> {

                        override fun createFromParcel(parcel: Parcel): PausableRewardRequestCallback {
                            // Reads back the marker int written by writeToParcel, so the parcel
                            // position stays in step.
                            parcel.readInt()
                            return PausableRewardRequestCallback()
                        }

                        override fun newArray(size: Int): Array<PausableRewardRequestCallback?> =
                                arrayOfNulls(size)
                    }
        }
    }
}
