/*
 * Shows the form for sending a gift card: email, name and message fields pre-filled from a
 * RewardInfo argument, a title with the card's formatted value, and a send button. Once the email
 * validates, the button hands a new RewardInfo to the subclass. The fragment also tracks whether
 * the user is payment eligible. While the user is not eligible, each onResume restarts a payment
 * token loader, whose onTokenRequired sets the flag true. PaymentTokenRefreshCallback sets the
 * flag false and shows a not-eligible dialog when the server answers not found. The flag survives
 * recreation through the saved instance state.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.GiftCard
import com.meldelia.levelup.core.model.RewardInfo
import com.meldelia.levelup.core.net.AbstractRequest
import com.meldelia.levelup.core.net.ApiResponse
import com.meldelia.levelup.ui.activity.AbstractRewardDetailsActivity
import validators.Validators
import com.meldelia.levelup.ui.callback.AbstractPaymentTokenRefreshCallback
import com.meldelia.levelup.ui.databinding.LevelupFragmentSendGiftCardFormBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import app.ordering.RequestCodes
import app.rewards2.PaymentTokenLoaderCallbacks
import app.api2.ErrorType
import menu.BundleKeys.key as arg
import menu.BundleKeys.key as state

/**
 * A [Fragment] showing the form for sending a gift card.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class SendGiftCardFormFragment : AbstractContentFragment() {

    /**
     * Set true by onTokenRequired and back to false by a not-found refresh failure. While it is
     * false, every onResume restarts the token loader.
     */
    var isPaymentEligible: Boolean = false

    /**
     * [LevelupFragmentSendGiftCardFormBinding] for this
     * [SendGiftCardFormFragment].
     */
    var binding: LevelupFragmentSendGiftCardFormBinding by viewLifecycleObserver()

    /**
     * Restores the flag only on recreation, so a fresh instance starts not eligible and its first
     * onResume loads a token. The title cast requires an AppCompatActivity host.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.levelup_title_send_gift_card_form)
        if (savedInstanceState != null) {
            isPaymentEligible = savedInstanceState.getBoolean(IS_PAYMENT_ELIGIBLE_KEY)
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LevelupFragmentSendGiftCardFormBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    final override fun onResume() {
        super.onResume()

        if (!isPaymentEligible) {
            // restartLoader discards any previous loader with this id. Each resume while not
            // eligible therefore starts over with a new callback object bound to this fragment.
            androidx.loader.app.LoaderManager.getInstance(this).restartLoader(
                loaderId,
                null,
                TokenRefreshListener()
            )
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate so the loader is not restarted after recreation once
        // the user is eligible.
        outState.putBoolean(IS_PAYMENT_ELIGIBLE_KEY, isPaymentEligible)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sendButton.setOnClickListener {
            // Nothing happens unless the email field validates. The RewardInfo is built from the
            // current inputs, not from the argument, and its type is always GIFTCARD.
            if (Validators.isValid(emailEdit)) {
                val email = emailEdit.text.toString()
                val message = binding.messageInput.text.toString()
                val name = binding.nameInput.text.toString()
                onRewardInfoReady(RewardInfo(email, message, name, type = RewardInfo.Type.GIFTCARD))
            }
        }
        // Runs on each view creation. This line and the title line throw IllegalArgumentException
        // if putArguments was never called.
        binding.messageInput.setText(rewardInfo.message)
        binding.nameInput.setText(rewardInfo.name)
        emailEdit.setText(rewardInfo.email)
        binding.titleView.text = giftCard.value.getFormattedAmountWithCurrencySymbol(requireContext())
    }

    abstract fun onRewardInfoReady(
        rewardInfo: RewardInfo
    )

    /**
     * @return [RewardInfo] the associated [RewardInfo].
     */
    val rewardInfo: RewardInfo
        get() = arguments?.getParcelable(REWARD_INFO_ARG_KEY)
            ?: throw IllegalArgumentException("Args are missing ARG_PARCELABLE_REWARD_INFO")

    /**
     * @return [GiftCard] the associated [GiftCard].
     */
    val giftCard: GiftCard
        get() = arguments?.getParcelable(GIFT_CARD_ARG_KEY)
            ?: throw IllegalArgumentException("Args are missing ARG_PARCELABLE_GIFT_CARD")

    /**
     * @return [EditText] An [EditText] where users can input their email.
     */
    val emailEdit: EditText
        get() = binding.emailInput

    /**
     * Callback that listens to refresh the [PaymentToken].
     */
    inner class TokenRefreshListener : PaymentTokenLoaderCallbacks(requireContext()) {

        /**
         * @return false once the activity is finishing.
         */
        override fun shouldRequestToken(): Boolean = !requireActivity().isFinishing

        /**
         * Marks the user as payment eligible and dismisses the not-eligible dialog, if shown.
         */
        override fun onTokenRequired() {
            // Marks the user eligible so later resumes skip the loader. It then closes the
            // not-eligible dialog if one is showing, found by the same tag handleFailure uses to
            // show it.
            this@SendGiftCardFormFragment.isPaymentEligible = true
            val fragment = parentFragmentManager
                .findFragmentByTag(
                    NOT_PAYMENT_ELIGIBLE_DIALOG_TAG
                )

            if (fragment != null) {
                (fragment as DialogFragment).dismiss()
            }
        }

        /**
         * Executes the given request in a worker fragment.
         *
         * @param request The [AbstractRequest] to execute.
         */
        override fun executeRequest(request: AbstractRequest) {
            // Runs the request in a worker fragment even if state has already been saved. The
            // Parcelable callback holds the request and uses its own class name as the refresh
            // fragment tag.
            LevelUpWorkerFragment
                .startWorkerAllowingStateLoss(
                    parentFragmentManager,
                    request,
                    PaymentTokenRefreshCallback(
                        request,
                        PaymentTokenRefreshCallback::class.java.name
                    )
                )
        }
    }

    /**
     * Handles failures of the payment token refresh request.
     */
    class PaymentTokenRefreshCallback(
        private val request: AbstractRequest,
        private val refreshFragmentTag: String
    ) : AbstractPaymentTokenRefreshCallback(request, refreshFragmentTag) {

        /**
         * A not-found error marks the user not eligible. The form fragment is looked up in the
         * activity's fragment manager using its class name as tag, and the cast throws unless it
         * was added under exactly that tag.
         */
        override fun handleFailure(
            activity: FragmentActivity,
            errorResponse: ApiResponse,
            isToastRequired: Boolean
        ) {
            if (errorResponse.errorType == ErrorType.ERROR_NOT_FOUND) {
                val rewardDetailFragment = activity
                    .supportFragmentManager
                    .findFragmentByTag(
                        SendGiftCardFormFragment::class.java.name
                    ) as SendGiftCardFormFragment

                rewardDetailFragment.isPaymentEligible = false

                // Avoid showing the dialog twice
                if (rewardDetailFragment.parentFragmentManager.findFragmentByTag(
                        NOT_PAYMENT_ELIGIBLE_DIALOG_TAG
                    ) == null
                ) {

                    AbstractRewardDetailsActivity.NotPaymentEligibleDialogFragment()
                        .show(
                            rewardDetailFragment.parentFragmentManager,
                            NOT_PAYMENT_ELIGIBLE_DIALOG_TAG
                        )
                }
            } else {
                // Other errors get the default handling, with the toast flag forced to false
                // whatever isToastRequired was.
                super.handleFailure(activity, errorResponse, false)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Writes the request and then the tag, and createFromParcel reads them back in the same
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(request, flags)
            out.writeString(refreshFragmentTag)
        }

        /**
         * A [Creator] for [PaymentTokenRefreshCallback]s.
         */
        class ParcelCreator :
            Parcelable.Creator<PaymentTokenRefreshCallback> {

            /**
             * Uses this class's class loader to resolve the request's concrete Parcelable type.
             */
            override fun createFromParcel(parcel: Parcel): PaymentTokenRefreshCallback {
                return PaymentTokenRefreshCallback(
                    parcel.readParcelable<AbstractRequest>(
                        PaymentTokenRefreshCallback::class.java.classLoader
                    ),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PaymentTokenRefreshCallback?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Android looks up this static CREATOR field, exposed through JvmField, to rebuild the
         * callback from a Parcel.
         */
        companion object {
            /**
             * A [Parcelable.Creator] used to restore [PaymentTokenRefreshCallback] objects from
             * [Parcel]s.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentTokenRefreshCallback> =
                ParcelCreator()
        }
    }

    /**
     * Stores [giftCard] and [rewardInfo] in [args] and sets [args] as this fragment's arguments.
     *
     * @param args The [Bundle] into which [SendGiftCardFormFragment]
     * specific arguments should be stored
     */
    fun putArguments(
        args: Bundle,
        rewardInfo: RewardInfo,
        giftCard: GiftCard
    ) {
        // The arguments Bundle is set before both values are written, so later reads of rewardInfo
        // and giftCard see them. Other keys already in args are kept.
        super.setArguments(args)
        args.putParcelable(GIFT_CARD_ARG_KEY, giftCard)
        args.putParcelable(REWARD_INFO_ARG_KEY, rewardInfo)
    }

    companion object {
        /**
         * This one tag is used to show the not-eligible dialog, to check for a duplicate and to
         * find it again for dismissal.
         */
        private const val NOT_PAYMENT_ELIGIBLE_DIALOG_TAG = "javaClass"

        private val REWARD_INFO_ARG_KEY =
            arg(SendGiftCardFormFragment::class.java, "rewardInfo")
        private val GIFT_CARD_ARG_KEY =
            arg(SendGiftCardFormFragment::class.java, "giftcard")
        private val IS_PAYMENT_ELIGIBLE_KEY =
            state(SendGiftCardFormFragment::class.java, "isPaymentEligible")
        /**
         * Computed once when the companion is initialised, so every instance in the process shares
         * this loader id.
         */
        private val loaderId = RequestCodes.nextRequestCode()
    }
}
