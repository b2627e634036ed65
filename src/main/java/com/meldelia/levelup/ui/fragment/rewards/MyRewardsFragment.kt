/*
 * Lists rewards in a RecyclerView, lets the user open a transfer screen for one, and lets the user
 * pause or resume one. onStart starts two loaders: one with LocationPermissionCallback, and one
 * whose RewardsLoaderCallbacks fill the adapter from RewardRequest and switch between the list and
 * an empty view. A pause change restarts that second loader and sends a PUT, and
 * PausableRewardRequestCallback saves the returned reward to the local reward store. While
 * merchantId is 0, loadRewards and onRewardSelected do nothing.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.meldelia.levelup.ui.activity.TransferRewardActivity
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback
import com.meldelia.levelup.ui.callback.RewardRefreshCallback
import com.meldelia.levelup.ui.databinding.LevelupFragmentMyRewardsBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import app.database.DatabaseProvider
import intents.IntentFactory
import app.loader.RewardRequest
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import app.rewards2.RewardsLocationCallbacks
import app.ordering.RequestCodes
import app.levelup.adapter.RewardsAdapter2
import app.database.EntitySaver

/**
 * Shows a list of potential Rewards for a given Merchant based on the [Location] of the user.
 */
class MyRewardsFragment : AbstractContentFragment(), RewardsAdapter2.RewardListener {

    /**
     * The last list delivered by the loader, stored even when it is empty.
     */
    private var rewards: List<Reward>? = null
    private var binding: LevelupFragmentMyRewardsBinding by viewLifecycleObserver()
    private val recyclerView: RecyclerView get() = binding.recyclerView
    /**
     * 0 means no merchant has been set.
     */
    var merchantId = 0L

    /**
     * Created in onViewCreated, which runs before onStart starts the loaders that fill it.
     */
    private lateinit var adapter: RewardsAdapter2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LevelupFragmentMyRewardsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val loaders = LoaderManager.getInstance(this)

        // initLoader reuses an existing loader with the same ID, so each onStart reattaches to it
        // instead of creating a new one.
        loaders.initLoader(
            REWARDS_LOADER_ID,
            Bundle(),
            LocationPermissionCallback(this, requireContext())
        )

        // This ID is paired with RewardsLoaderCallbacks, so the list shown comes from this loader.
        loaders.initLoader(PAUSE_LOADER_ID, Bundle(), RewardsLoaderCallbacks())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The content stays hidden until the first load result calls setContentVisible(true).
        setContentVisible(false)

        adapter = RewardsAdapter2(requireActivity(), this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun loadRewards(location: Location?) {
        if (merchantId != 0L) {
            // For merchant 17, the path is "merchants/17/rewards". Locale.ROOT keeps the digits
            // ASCII.
            val path = String.format(java.util.Locale.ROOT, "merchants/%d/rewards", merchantId)

            val params = HashMap<String, String>()

            // Without a location, the request carries no lat or lng parameters. A latitude of 40.5
            // is sent as "40.5".
            if (location != null) {
                params["lat"] = java.lang.Double.toString(location.latitude)
                params["lng"] = java.lang.Double.toString(location.longitude)
            }

            val request = ApiRequest(
                requireContext().applicationContext,
                HttpMethod.GET,
                "v15",
                path,
                params,
                null,
                AccountAccessTokenSource()
            )

            // The response goes to RewardRefreshCallback, not to the loaders in this fragment.
            LevelUpWorkerFragment.startWorkerAllowingStateLoss(
                parentFragmentManager,
                request,
                RewardRefreshCallback(request, RewardRefreshCallback::class.java.name
                )
            )
        }
    }

    override fun onRewardSelected(reward: Reward) {
        if (merchantId != 0L) {
            val intent = IntentFactory.createIntent(requireContext(), R.string.levelup_activity_transfer_reward)
            TransferRewardActivity.addExtras(intent, merchantId, reward)
            startActivity(intent)
        }
    }

    /**
     * restartLoader discards the old loader's data and loads again through RewardsLoaderCallbacks.
     */
    override fun onRewardPausedChanged(rewardId: String, isPaused: Boolean) {
        LoaderManager.getInstance(this)
            .restartLoader(PAUSE_LOADER_ID, Bundle(), RewardsLoaderCallbacks())

        // The path is built without the merchantId check used elsewhere. For merchant 17 and
        // reward r, it is "merchants/17/rewards/r".
        val path = String.format(java.util.Locale.ROOT, "merchants/%d/rewards/%s", 
            merchantId, 
            rewardId)

        // Builds the body {"reward":{"paused":true}} when pausing, or the same with false when
        // resuming.
        val body = JsonObject()
        val reward = JsonObject()
        reward.add("paused", JsonPrimitive(isPaused))
        body.add("reward", reward)
        val request = ApiRequest(
            requireContext().applicationContext,
            HttpMethod.PUT,
            "v15",
            path,
            null,
            JsonResponse(body),
            AccountAccessTokenSource()
        )
        LevelUpWorkerFragment.startWorkerAllowingStateLoss(
            parentFragmentManager,
            request,
            PausableRewardRequestCallback()
        )
    }

    inner class RewardsLoaderCallbacks : LoaderManager.LoaderCallbacks<List<Reward>> {
        override fun onLoadFinished(
            loader: Loader<List<Reward>>,
            result: List<Reward>?
        ) {
            // A null result is treated as an empty list and stored before the views are updated.
            val rewards = (result ?: emptyList()).also {
                this@MyRewardsFragment.rewards = it
            }

            setContentVisible(true)
            if (rewards.isEmpty()) {
                binding.emptyView.visibility = android.view.View.VISIBLE
                recyclerView.visibility = android.view.View.GONE
            } else {
                binding.emptyView.visibility = android.view.View.GONE
                recyclerView.visibility = android.view.View.VISIBLE

                // The adapter's own list is replaced in place rather than swapped for a new list.
                adapter.apply {
                    this.rewards.clear()
                    this.rewards.addAll(rewards)
                    notifyDataSetChanged()
                }

                adapter.notifyDataSetChanged()
            }
        }

        /**
         * The args bundle is not used. The cast to Loader<List<Reward>> is unchecked.
         */
        override fun onCreateLoader(id: Int, args: Bundle?): Loader<List<Reward>> {
            return RewardRequest(
                this@MyRewardsFragment.requireContext()
            ) as Loader<List<Reward>>
        }

        override fun onLoaderReset(loader: Loader<List<Reward>>) {
        }
    }

    inner class LocationCallbacks : RewardsLocationCallbacks() { val fragment: MyRewardsFragment get() = this@MyRewardsFragment }

    class PausableRewardRequestCallback : AbstractSubmitRequestCallback<Parcelable>() {
        @Throws(LevelUpWorkerFragment.UnProcessableResponseException::class)
        override fun parseResponse(
            context: Context,
            response: ApiResponse
        ): Parcelable {
            // A response without data fails through UnProcessableResponseException instead of
            // returning null.
            val data = response.data
                ?: throw LevelUpWorkerFragment.UnProcessableResponseException(
                    response,
                    null
                )
            val reward =
                RewardJsonFactory().from(data) as Reward
            // The updated reward is written to the local reward store before being returned, so
            // later reads from that store see the new paused state.
            EntitySaver.saveReward(
                DatabaseProvider.requireDatabase().getRewardStore(), reward
            )

            return reward
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            // The callback has no state. It writes one int so that createFromParcel has a matching
            // value to read.
            out.writeInt(1)
        }

        class CallbackCreator : Parcelable.Creator<PausableRewardRequestCallback> {
            override fun createFromParcel(parcel: Parcel): PausableRewardRequestCallback {
                // The int is consumed only to keep reads in step with writeToParcel. Its value is
                // not used.
                parcel.readInt()
                return PausableRewardRequestCallback()
            }

            override fun newArray(size: Int): Array<PausableRewardRequestCallback?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PausableRewardRequestCallback> = CallbackCreator()
        }
    }

    /**
     * Each ID is taken from RequestCodes.nextRequestCode once, when the companion object is
     * initialized, in declaration order.
     */
    companion object {
        /**
         * [Loader] ID for this [LoaderManager] request.
         */
        private val REWARDS_LOADER_ID = RequestCodes.nextRequestCode()

        /**
         * [Loader] ID for unused [LoaderManager] request.
         */
        val UNUSED_LOADER_ID = RequestCodes.nextRequestCode()

        /**
         * [Loader] ID for pause [LoaderManager] request.
         */
        private val PAUSE_LOADER_ID = RequestCodes.nextRequestCode()
    }
}
