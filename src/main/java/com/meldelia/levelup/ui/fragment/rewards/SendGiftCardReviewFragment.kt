/*
 * Shows a gift card order for review and sends it when the user confirms. The gift card, the
 * recipient info and the merchant ID travel in the fragment arguments: putArguments writes them,
 * and the getters and submitGiftCardOrder read them back. Confirming builds a POST request and
 * hands it to a worker fragment with a parcelable callback. That callback shows server errors in a
 * dialog and toggles the progress dialog. On success it finds this fragment by its class-name tag
 * and calls onGiftCardOrdered. Subclasses decide what editing and a finished order lead to.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.api2.AccountAccessTokenSource
import app.api2.ApiRequest
import app.api2.ErrorType
import app.api2.HttpMethod
import views.ViewUtils
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.GiftCard
import com.meldelia.levelup.core.model.GiftCardValueOrder
import com.meldelia.levelup.core.model.RewardInfo
import com.meldelia.levelup.core.model.factory.json.GiftCardValueOrderJsonFactory
import com.meldelia.levelup.core.net.AbstractRequest
import com.meldelia.levelup.core.net.ApiResponse
import com.meldelia.levelup.ui.callback.AbstractRetryingRefreshCallback
import com.meldelia.levelup.ui.databinding.LevelupFragmentSendGiftCardReviewBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import menu.BundleKeys

/**
 * Abstract fragment that allows users to confirm the text/value of a Gift Card order.
 */
abstract class SendGiftCardReviewFragment : AbstractContentFragment() {

    var binding by viewLifecycleObserver<LevelupFragmentSendGiftCardReviewBinding>()
        private set

    /**
     * @return [GiftCard] represented by this order
     * @throws IllegalArgumentException if arguments were not set properly
     */
    val giftCard: GiftCard
        /**
         * The gift card is read from the arguments on every access and never cached. It throws if
         * there are no arguments or the key is absent, so putArguments must have run first.
         */
        @Throws(IllegalArgumentException::class)
        get() {
            val args = arguments
            val value = args?.getParcelable<GiftCard>(ARG_PARCELABLE_GIFT_CARD)
                    ?: throw IllegalArgumentException("Args are missing ARG_PARCELABLE_GIFT_CARD")
            return value
        }

    /**
     * @return [RewardInfo] in this order
     * @throws IllegalArgumentException if arguments were not set properly
     */
    val rewardInfo: RewardInfo
        /**
         * Uses the same lookup as giftCard: it is re-read on each call and throws when the
         * arguments or the key are missing.
         */
        @Throws(IllegalArgumentException::class)
        get() {
            val args = arguments
            val value = args?.getParcelable<RewardInfo>(ARG_PARCELABLE_REWARD_INFO)
                    ?: throw IllegalArgumentException("Args are missing ARG_PARCELABLE_REWARD_INFO")
            return value
        }

    /**
     * @param arguments the bundle to write arguments to
     * @param info [RewardInfo] to store in these arguments
     * @param giftCard [GiftCard] to store in these arguments
     * @param merchantId long merchant ID to store in these arguments
     */
    fun putArguments(
            arguments: Bundle,
            info: RewardInfo,
            giftCard: GiftCard,
            merchantId: Long) {
        // The bundle is attached before it is filled. Because it is the same object, the three
        // values written next are still visible through arguments.
        this.arguments = arguments

        arguments.putParcelable(ARG_PARCELABLE_GIFT_CARD, giftCard)
        arguments.putLong(ARG_LONG_MERCHANT_ID, merchantId)
        arguments.putParcelable(ARG_PARCELABLE_REWARD_INFO, info)
    }

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it to the container, because the fragment
        // framework adds the returned root itself.
        binding = LevelupFragmentSendGiftCardReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Everything here reads rewardInfo from the arguments, so a missing ARG_PARCELABLE_REWARD_INFO
     * throws while the view is being set up.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.levelup_title_send_gift_card_review)
        // A null message hides the view instead of showing empty text.
        if (rewardInfo.message != null) {
            binding.messageView.text = rewardInfo.message
        } else {
            binding.messageView.visibility = View.GONE
        }
        binding.nameView.text = getString(R.string.levelup_send_gift_card_review_name_format,
                rewardInfo.name, rewardInfo.email)
        // The confirmation text uses the email in place of the name when the name is null.
        val name = rewardInfo.name ?: rewardInfo.email
        binding.confirmText.text = getString(R.string.levelup_send_gift_card_confirm_message, name)
        binding.confirmButton.setOnClickListener {
            // Passes the fragment to the companion method, which takes everything it sends from
            // the current arguments.
            submitGiftCardOrder(this)
        }
        binding.editButton.setOnClickListener {
            onEditGiftCard(rewardInfo)
        }
    }

    /**
     * Called when the user taps the edit button.
     *
     * @param info [RewardInfo] for any previously entered data
     */
    abstract fun onEditGiftCard(info: RewardInfo)

    /**
     * Called when the gift card order has been placed.
     *
     * @param info [RewardInfo] for the gift card.
     */
    abstract fun onGiftCardOrdered(info: RewardInfo)

    /**
     * Callback for processing a GiftCardOrder request.
     */
    class GiftCardOrderRequestCallback
    /**
     * @param request [AbstractRequest] to retry after failure.
     * @param refreshFragmentTag tag of the refresh fragment.
     * @param rewardInfo [RewardInfo] for the order.
     *
     */
    (
            private val request: AbstractRequest,
            private val refreshFragmentTag: String,
            private val rewardInfo: RewardInfo
    ) : AbstractRetryingRefreshCallback<Parcelable>(request, refreshFragmentTag, false) {

        // Server errors are shown in a dialog, with the title and message taken from the response.
        // Every other error type goes to the base class with retryable forced to false, whatever
        // flag came in.
        override fun handleFailure(
                activity: FragmentActivity, errorResponse: ApiResponse, retryable: Boolean) {
            if (errorResponse.errorType == ErrorType.ERROR_SERVER) {
                val errorTitle = ViewUtils.getErrorTitleString(activity, errorResponse)
                val errorMessage = ViewUtils.getErrorMessageString(activity, errorResponse)
                val fragment = BasicDialogFragment()
                fragment.putArguments(Bundle(), errorTitle, errorMessage, false)
                fragment.show(
                        activity.supportFragmentManager, BasicDialogFragment::class.java.name)
            } else {
                super.handleFailure(activity, errorResponse, false)
            }
        }

        // The cast requires a SendGiftCardReviewFragment in the activity's fragment manager,
        // tagged with its class name. If none is found, the cast of null throws.
        override fun onSuccess(activity: FragmentActivity, response: Parcelable?) {
            val fragment = activity.supportFragmentManager
                    .findFragmentByTag(SendGiftCardReviewFragment::class.java.name)
                            as SendGiftCardReviewFragment
            fragment.onGiftCardOrdered(rewardInfo)
        }

        override fun onFinish(activity: FragmentActivity) {
            val manager = activity.supportFragmentManager
            // Shows the progress dialog (which onStart dismisses) while the order is sent.
            if (manager.findFragmentByTag(ProgressDialogFragment::class.java.name) == null) {
                ProgressDialogFragment.newInstance(R.string.levelup_progress_dialog_default_text)
                    .show(manager, ProgressDialogFragment::class.java.name)
            }
        }

        override fun onStart(activity: FragmentActivity) {
            ProgressDialogFragment.dismissProgress(activity.supportFragmentManager)
        }

        // No special objects such as file descriptors are written, so the content flags are zero.
        override fun describeContents(): Int {
            return 0
        }

        // Fields are written in the order request, tag, reward info, and createFromParcel must
        // read them back in exactly that order.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(request, flags)
            out.writeString(refreshFragmentTag)
            out.writeParcelable(rewardInfo, flags)
        }

        // @JvmField exposes CREATOR as a static field, which is how the Android Parcelable
        // machinery finds it.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GiftCardOrderRequestCallback>
                    = object : Parcelable.Creator<GiftCardOrderRequestCallback> {
                override fun createFromParcel(parcel: Parcel): GiftCardOrderRequestCallback {
                    // Nested parcelables are read with this class's class loader so that their
                    // concrete classes can be resolved.
                    val request = parcel.readParcelable<AbstractRequest>(
                            GiftCardOrderRequestCallback::class.java.classLoader)
                    val tag = parcel.readString()
                    val info = parcel.readParcelable<RewardInfo>(
                            GiftCardOrderRequestCallback::class.java.classLoader)
                    return GiftCardOrderRequestCallback(request, tag, info)
                }

                override fun newArray(size: Int): Array<GiftCardOrderRequestCallback?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * String key for accessing the [GiftCard]
         * represented by this order.
         */
        @JvmField
        val ARG_PARCELABLE_GIFT_CARD = BundleKeys.key(SendGiftCardReviewFragment::class.java,
                "giftCard")

        /**
         * String key for accessing the customer name, email and message in this order.
         */
        @JvmField
        val ARG_PARCELABLE_REWARD_INFO = BundleKeys.key(SendGiftCardReviewFragment::class.java,
                "rewardInfo")

        /**
         * String key for accessing the merchant ID in this order.
         */
        @JvmField
        val ARG_LONG_MERCHANT_ID = BundleKeys.key(SendGiftCardReviewFragment::class.java,
                "merchantId")

        /**
         * Reads the merchant ID, the recipient fields and the amount from the arguments. Missing
         * arguments throw, but Bundle.getLong gives 0 when only the merchant ID key is absent.
         */
        private fun submitGiftCardOrder(fragment: SendGiftCardReviewFragment) {
            val args = fragment.arguments
                    ?: throw IllegalArgumentException("Args are missing ARG_LONG_MERCHANT_ID")
            val merchantId = args.getLong(SendGiftCardReviewFragment.ARG_LONG_MERCHANT_ID)
            val email = fragment.rewardInfo.email
            val message = fragment.rewardInfo.message
            val name = fragment.rewardInfo.name
            val value = fragment.giftCard.value
            val order = GiftCardValueOrder(
                    merchantId = merchantId,
                    recipientEmail = email,
                    recipientMessage = message,
                    recipientName = name,
                    valueAmount = value
            )
            val context = fragment.requireContext()
            val service = AccountAccessTokenSource()
            // Sends a POST to the users/gift_card_value_orders path on v15. The order is
            // serialized by its JSON factory as the body, and the request is authorized through
            // the account access token source.
            val apiRequest = ApiRequest(
                    context.applicationContext,
                    HttpMethod.POST,
                    "v15",
                    "users/gift_card_value_orders",
                    null,
                    GiftCardValueOrderJsonFactory().toRequestSerializer(order),
                    service
            )
            // The worker is started in the parent fragment manager. The callback keeps the request
            // for retries and the reward info that onSuccess passes back to onGiftCardOrdered.
            LevelUpWorkerFragment.startWorker(
                    fragment.parentFragmentManager,
                    apiRequest,
                    GiftCardOrderRequestCallback(
                            apiRequest,
                            GiftCardOrderRequestCallback::class.java.name,
                            fragment.rewardInfo
                    )
            )
        }
    }
}
