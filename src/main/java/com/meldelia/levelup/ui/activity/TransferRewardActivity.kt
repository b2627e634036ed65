/*
 * Shows a reward taken from the launching intent in a details fragment. When the user asks for a
 * transfer, it posts the transfer to the API through a worker fragment. On success it opens the
 * confirmation screen, carrying any transfer URL from the response, and finishes. A second request
 * path sends a PUT that sets a reward's paused flag, and stores the returned reward in the local
 * database. Both callbacks are Parcelable so the worker can hold them, and each callback's fields
 * are written and read back in one fixed order.
 */
package com.meldelia.levelup.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import app.api2.AccountAccessTokenSource
import app.api2.ApiRequest
import app.api2.ErrorType
import app.api2.HttpMethod
import app.api2.JsonResponse
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.Reward
import com.meldelia.levelup.core.model.RewardInfo
import com.meldelia.levelup.core.model.TelbeLio
import com.meldelia.levelup.core.model.TransferredReward
import com.meldelia.levelup.core.model.factory.json.RewardJsonFactory
import com.meldelia.levelup.core.model.factory.json.TelbeLioJsonFactory
import com.meldelia.levelup.core.model.factory.json.TransferredRewardJsonFactory
import com.meldelia.levelup.core.net.AbstractRequest
import com.meldelia.levelup.core.net.ApiResponse
import com.meldelia.levelup.ui.callback.AbstractRetryingRefreshCallback
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment
import com.meldelia.levelup.ui.fragment.rewards.TransferRewardDetailsFragment
import menu.BundleKeys.key as extra
import app.database.EntitySaver.saveReward as storeReward
import app.database.DatabaseProvider
import views.ViewUtils
import intents.ActivityIntents.forAction as intentFromClassName
import java.util.Locale

/**
 * Show a reward preview before transferring.
 */
class TransferRewardActivity : AbstractRewardDetailsActivity() {

    /**
     * The reward is unparcelled from the intent again on every access. If the intent, its extras
     * or the reward is missing, the getter throws IllegalArgumentException.
     */
    val reward: Reward
        get() = intent?.extras?.getParcelable(EXTRA_REWARD) ?: throw IllegalArgumentException(
            "Intent is missing EXTRA_PARCELABLE_REWARD"
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.levelup_title_transfer_reward)
        val reward = reward
        // The header image is loaded only when the reward has a detail URL.
        reward.detailUrl?.let { loadHeaderImage(it) }

        val transferRewardDetailsFragment = TransferRewardDetailsFragmentImpl()
        val arguments = Bundle()
        transferRewardDetailsFragment.putArguments(arguments, reward)

        supportFragmentManager.commit {
            replace(
                getFragmentContainer().id,
                transferRewardDetailsFragment,
                TransferRewardDetailsFragmentImpl::class.java.name
            )
        }
    }

    class TransferRewardDetailsFragmentImpl : TransferRewardDetailsFragment() {
        /**
         * Posts a reward transfer with push notification on. The result is handled by
         * TelbeLioRequestCallback, which the worker keeps as a Parcelable.
         */
        override fun onTransferRequested(activity: FragmentActivity, reward: Reward) {
            // The reward info starts with no transfer URL; onSuccess fills one in if the response
            // carries it.
            val rewardInfo = RewardInfo(type = RewardInfo.Type.REWARD)
            val telbeLio = TelbeLio(
                rewardId = reward.id, enableTransferUrl = true
            )
            val serializer = TelbeLioJsonFactory().toRequestSerializer(telbeLio)
            // The request posts to reward_transfers with a body built from the reward id and
            // enableTransferUrl, and is authorised with the account access token.
            val request = ApiRequest(
                requireContext().applicationContext,
                HttpMethod.POST,
                "v15",
                "reward_transfers",
                null,
                serializer,
                AccountAccessTokenSource()
            )

            // The callback's class name serves as its refresh tag, and it carries the reward and
            // info forward to onSuccess.
            val callback =
                TelbeLioRequestCallback(
                    request,
                    TelbeLioRequestCallback::class.java.name,
                    reward,
                    rewardInfo
                )
            LevelUpWorkerFragment.startWorker(
                parentFragmentManager,
                request,
                callback
            )
        }

        override fun showTransferError(
            activity: FragmentActivity,
            rewardId: String,
            paused: Boolean
        ) {
            val transferRewardActivity = activity as TransferRewardActivity
            // The path is formatted with Locale.US so %d always gives ASCII digits. For example,
            // merchant 12 and reward "ab" give merchants/12/rewards/ab, with body
            // {"reward":{"paused":true}} when paused is true.
            val request: AbstractRequest = ApiRequest(
                transferRewardActivity.applicationContext,
                HttpMethod.PUT,
                "v15",
                String.format(Locale.US, "merchants/%d/rewards/%s", transferRewardActivity.getMerchantId(), rewardId),
                null,
                JsonResponse(
                    JsonObject().also { jsonObject ->
                        jsonObject.add("reward", JsonObject().also { jsonObject2 ->
                            jsonObject2.add("paused", JsonPrimitive(paused))
                        })
                    },
                ),
                AccountAccessTokenSource()
            )

            val pausableRewardRequestCallback = PausableRewardRequestCallback()
            // The worker is started with the variant that allows state loss, so the request can go
            // out even after the activity's fragment state has been saved.
            LevelUpWorkerFragment.startWorkerAllowingStateLoss(
                transferRewardActivity.supportFragmentManager,
                request,
                pausableRewardRequestCallback
            )
        }
    }

    /**
     * rewardInfo is a var because onSuccess replaces it with a copy that holds the transfer URL;
     * writeToParcel writes whichever value is current.
     */
    class TelbeLioRequestCallback(
        @JvmField val request: AbstractRequest,
        @JvmField val refreshFragmentTag: String,
        @JvmField val reward: Reward,
        @JvmField var rewardInfo: RewardInfo
    ) : AbstractRetryingRefreshCallback<Parcelable>(request, refreshFragmentTag, false) {

        /**
         * Empty response data parses to null. Otherwise the factory result is cast to
         * TransferredReward, and any other type throws ClassCastException.
         */
        override fun parseResponse(context: Context, response: ApiResponse): Parcelable? {
            val responseData = response.data
            return if (responseData != null) {
                val from = TransferredRewardJsonFactory().from(responseData)
                from as TransferredReward
            } else {
                null
            }
        }

        /**
         * Server errors show a dialog built from the response's error title and message. All other
         * errors go to the parent handler, which always receives false for
         * startLoginOnUnauthorized, whatever was passed in.
         */
        override fun onError(
            activity: FragmentActivity,
            errorResponse: ApiResponse,
            startLoginOnUnauthorized: Boolean
        ) {
            if (errorResponse.errorType != ErrorType.ERROR_SERVER) {
                super.onError(activity, errorResponse, false)
            } else {
                val errorTitle = ViewUtils.getErrorTitleString(activity, errorResponse)
                val errorMessage = ViewUtils.getErrorMessageString(activity, errorResponse)
                BasicDialogFragment().also { basicDialogFragment ->
                    basicDialogFragment.putArguments(
                        Bundle(), errorTitle, errorMessage, false
                    )
                    basicDialogFragment.show(
                        activity.supportFragmentManager,
                        BasicDialogFragment::class.java.name
                    )
                }
            }
        }

        fun hideProgress(activity: FragmentActivity) =
            ProgressDialogFragment.dismissProgress(activity.supportFragmentManager)

        /**
         * When the data is null or has no transfer URL, rewardInfo is left unchanged and the
         * confirmation opens without a URL.
         */
        override fun onSuccess(activity: FragmentActivity, data: Parcelable?) {
            val transferredReward = data as TransferredReward?
            if (transferredReward != null) {
                val transferUrl = transferredReward.transferUrl
                if (transferUrl != null) {
                    rewardInfo = rewardInfo.copy(transferUrl = transferUrl)
                }
            }

            val transferRewardActivity = activity as TransferRewardActivity
            val reward = reward
            val rewardInfo = rewardInfo
            val confirmRewardActivityIntent = intentFromClassName(
                transferRewardActivity,
                transferRewardActivity.getString(R.string.levelup_activity_confirm_reward)
            )

            // Unlike the gift card flow, this passes the reward's confirmation URL along with the
            // transfer-specific title, button and header strings.
            ConfirmRewardActivity.putExtras(
                confirmRewardActivityIntent,
                rewardInfo,
                reward.confirmationUrl,
                transferRewardActivity.getString(
                    R.string.levelup_title_transfer_reward_confirmation
                ),
                transferRewardActivity.getString(
                    R.string.levelup_transfer_reward_confirmation_button
                ),
                transferRewardActivity.getString(
                    R.string.levelup_transfer_reward_confirmation_header
                )
            )
            transferRewardActivity.startActivity(confirmRewardActivityIntent)
            // Finishing here keeps back navigation from returning to the transfer preview.
            transferRewardActivity.finish()
        }

        override fun describeContents(): Int = 0

        /**
         * The write order here (request, tag, reward, info) must match the read order in
         * createFromParcel; reordering either side breaks restoring.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(request, flags)
            out.writeString(refreshFragmentTag)
            out.writeParcelable(reward, flags)
            out.writeParcelable(rewardInfo, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TelbeLioRequestCallback> =
                object : Parcelable.Creator<TelbeLioRequestCallback> {

                    // Every field is non-null, so a parcel missing any value fails with
                    // NullPointerException through the !! operator.
                    override fun createFromParcel(parcel: Parcel): TelbeLioRequestCallback {
                        return TelbeLioRequestCallback(
                            parcel.readParcelable(TelbeLioRequestCallback::class.java.classLoader)!!,
                            parcel.readString()!!,
                            parcel.readParcelable(TelbeLioRequestCallback::class.java.classLoader)!!,
                            parcel.readParcelable(TelbeLioRequestCallback::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<TelbeLioRequestCallback?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    class PausableRewardRequestCallback : AbstractSubmitRequestCallback<Parcelable>() {

        override fun parseResponse(context: Context, response: ApiResponse): Parcelable? {
            // A response with no data throws UnProcessableResponseException instead of returning
            // null.
            val data = response.data ?: throw LevelUpWorkerFragment.UnProcessableResponseException(
                response,
                null
            )

            val reward = RewardJsonFactory().from(data)
            // The parsed reward is saved to the database reward store before it is returned, so
            // the local copy picks up the new paused state.
            storeReward(
                DatabaseProvider.requireDatabase().getRewardStore(), reward
            )

            return reward
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This int is the callback's only parcelled value; createFromParcel reads it back and
            // discards it, so the two sides must change together.
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PausableRewardRequestCallback> =
                object : Parcelable.Creator<PausableRewardRequestCallback> {

                    override fun createFromParcel(parcel: Parcel): PausableRewardRequestCallback {
                        parcel.readInt()
                        return PausableRewardRequestCallback()
                    }

                    override fun newArray(size: Int): Array<PausableRewardRequestCallback?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        @JvmField
        val EXTRA_REWARD = extra(
            TransferRewardActivity::class.java,
            "reward"
        )

        /**
         * Puts both the reward and the merchant id under the keys this activity and its base class
         * use; an intent built without it makes the reward getter throw.
         */
        fun addExtras(intent: Intent, merchantId: Long, reward: Reward) {
            intent.putExtra(EXTRA_REWARD, reward)
            intent.putExtra(AbstractRewardDetailsActivity.merchantIdKey, merchantId)
        }
    }
}
