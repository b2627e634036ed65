/*
 * Shows one purchasable reward and lets the user buy it once the account is known to be payment
 * eligible. A payment-token loader started in onResume sets isPaymentEligible, which is saved and
 * restored across recreation, and the buy button either shows the not-eligible dialog or asks for
 * confirmation. A confirmed purchase posts a RewardPurchase through a worker fragment, and
 * PurchasableRewardOrderRequestCallback finds this fragment by its class-name tag to hand over the
 * resulting RewardInfo. Both callbacks are Parcelable so the worker can keep them across process
 * death. The not-eligible dialog lives under the tag "javaClass", which the button, the loader
 * callbacks and PaymentTokenRefreshCallback all check or dismiss.
 */
package com.meldelia.levelup.ui.fragment.rewards

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import app.api2.ErrorType
import app.ordering.RequestCodes
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.PurchasableReward
import com.meldelia.levelup.core.model.PurchasedReward
import com.meldelia.levelup.core.model.RewardInfo
import com.meldelia.levelup.core.model.factory.json.PurchasedRewardJsonFactory
import com.meldelia.levelup.core.net.AbstractRequest
import com.meldelia.levelup.core.net.ApiResponse
import com.meldelia.levelup.ui.activity.AbstractRewardDetailsActivity
import com.meldelia.levelup.ui.callback.AbstractPaymentTokenRefreshCallback
import com.meldelia.levelup.ui.callback.AbstractRetryingRefreshCallback
import com.meldelia.levelup.ui.databinding.LevelupFragmentPurchaseRewardDetailsBinding
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment
import com.meldelia.levelup.ui.lifecycle.viewLifecycleObserver
import views.ViewUtils.getErrorMessageString
import views.ViewUtils.getErrorTitleString
import menu.BundleKeys.key as arg
import menu.BundleKeys.key as state
import androidx.appcompat.app.AlertDialog
import app.api2.AccountAccessTokenSource
import app.api2.ApiRequest
import app.api2.HttpMethod
import com.meldelia.levelup.core.model.RewardPurchase
import com.meldelia.levelup.core.model.factory.json.RewardPurchaseJsonFactory
import app.rewards2.PaymentTokenLoaderCallbacks

/**
 * Base class for fragments showing the details of a purchasable reward.
 */
abstract class PurchaseRewardDetailsFragment : AbstractContentFragment() {

    /**
     * Whether the account is known to have a payment token.
     */
    internal var isPaymentEligible: Boolean = false

    /**
     * Get the [PurchasableReward] from this Fragment's arguments. Throws an exception if absent.
     */
    @Suppress("DEPRECATION")
    val reward: PurchasableReward
        get() {
            // Fails fast: a null arguments bundle or a bundle without the reward key both throw
            // IllegalArgumentException, so subclasses must be created through putRewardArguments.
            val args = arguments
            return if (args != null) {
                args.getParcelable<PurchasableReward>(ARG_PARCELABLE_REWARD)
                    ?: throw IllegalArgumentException("Args is missing ARG_PARCELABLE_REWARD")
            } else {
                throw IllegalArgumentException("Args is missing ARG_PARCELABLE_REWARD")
            }
        }

    /**
     * Attaches the bundle as this fragment's arguments and then stores the reward in it under
     * ARG_PARCELABLE_REWARD, the key the reward getter reads back.
     */
    fun putRewardArguments(bundle: Bundle, reward: PurchasableReward) {
        super.setArguments(bundle)
        bundle.putParcelable(ARG_PARCELABLE_REWARD, reward)
    }

    /**
     * Called once the reward order request has succeeded, with the resolved [RewardInfo].
     */
    abstract fun onRewardInfoLoaded(rewardInfo: RewardInfo,
            reward: PurchasableReward)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a recreated fragment restores the flag. A fresh one keeps false, so its first
        // onResume runs the payment-token check.
        if (null != savedInstanceState) {
            isPaymentEligible = savedInstanceState.getBoolean(ARG_IS_PAYMENT_ELIGIBLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LevelupFragmentPurchaseRewardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The check restarts on every resume while the flag is false, so coming back to the screen
        // checks again. Once onTokenRequired sets the flag, later resumes skip the loader.
        if (!isPaymentEligible) {
            // Always perform loading if we aren't payment eligible.
            LoaderManager.getInstance(this).restartLoader(
                LOADER_ID,
                null /* args */,
                WorkerCallback()
            )
        }
    }

    /**
     * Pairs with onCreate: the flag is written under ARG_IS_PAYMENT_ELIGIBLE and read back from
     * the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(ARG_IS_PAYMENT_ELIGIBLE, isPaymentEligible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.setTitle(
            R.string.levelup_title_purchase_reward_details)

        // Uses the reward getter, so a missing reward argument throws on click rather than at view
        // creation.
        binding.info.setOnClickListener {
            // Shows the reward's details in a dialog.
            val dialog = BasicDialogFragment()
            dialog.putArguments(Bundle(), reward.name, reward.description, false)
            dialog.show(parentFragmentManager, BasicDialogFragment::class.java.name)
        }
        // Not eligible with the dialog already showing does nothing, which prevents stacked
        // copies. Eligible always opens the confirmation dialog.
        binding.button.setOnClickListener {
            // Tell the user when the account can't pay for the reward yet.
            if (!isPaymentEligible && parentFragmentManager.findFragmentByTag("javaClass") == null) {
                AbstractRewardDetailsActivity.NotPaymentEligibleDialogFragment()
                    .show(parentFragmentManager, "javaClass")
            } else if (isPaymentEligible) {
                val fragment = this
                val builder = AlertDialog.Builder(fragment.requireActivity())
                builder.setTitle(R.string.levelup_purchase_reward_confirmation_dialog_title)
                builder.setMessage(R.string.levelup_purchase_reward_confirmation_dialog_message)
                // The purchase only proceeds after the user confirms. The cancel choice has no
                // listener.
                builder.setPositiveButton(
                    R.string.levelup_transfer_reward_confirmation_dialog_confirm_button,
                    { _, _ ->
                        val rewardInfo = RewardInfo(type = RewardInfo.Type.REWARD)
                        // The request is built inside the click handler, so each confirmation
                        // sends its own POST to the "reward_purchases" endpoint. The body is
                        // serialized by RewardPurchaseJsonFactory and the call uses the account's
                        // access token.
                        val rewardPurchase = RewardPurchase(fragment.reward.id, true)
                        val apiRequest = ApiRequest(fragment.requireContext().applicationContext, HttpMethod.POST, "v15", "reward_purchases", null, RewardPurchaseJsonFactory().toRequestSerializer(rewardPurchase), AccountAccessTokenSource())
                        // The worker runs the request under the parent FragmentManager. Its result
                        // reaches this fragment only through the callback's tag lookup in
                        // onSuccess.
                        LevelUpWorkerFragment.startWorkerAllowingStateLoss(fragment.parentFragmentManager, apiRequest, PurchasableRewardOrderRequestCallback(apiRequest, rewardInfo, fragment.reward))
                    }
                )
                builder.setNegativeButton(R.string.levelup_purchase_reward_confirmation_dialog_cancel_button, null)
                builder.create().show()
            }
        }

        // priceAmount is wrapped in MonetaryValue so the text carries the currency symbol for this
        // context.
        binding.cost.text = MonetaryValue(reward.priceAmount)
            .getFormattedAmountWithCurrencySymbol(requireContext())
        // Turns literal backslash-n pairs from the reward text into real line breaks, so "Buy
        // one\nget one" shows on two lines.
        binding.description.text = reward.description.replace("\\n", "\n")
        binding.title.text = reward.name
    }

    /**
     * Loader callbacks that check whether the account has a payment token.
     */
    inner class WorkerCallback :
        PaymentTokenLoaderCallbacks(requireContext()) {
        /**
         * Marks the account eligible and closes a not-eligible dialog that was opened while the
         * check ran. That lets the next button press go straight to confirmation.
         */
        override fun onTokenRequired() {
            isPaymentEligible = true
            val dialog = parentFragmentManager.findFragmentByTag("javaClass")
            if (dialog != null) {
                (dialog as DialogFragment).dismiss()
            }
        }

        /**
         * The token request runs on the worker fragment, and its outcome is handled by
         * PaymentTokenRefreshCallback tagged with that class's name.
         */
        override fun executeRequest(request: AbstractRequest) {
            val callback =
                PaymentTokenRefreshCallback(
                    request,
                    PaymentTokenRefreshCallback::class.java.name
                )
            LevelUpWorkerFragment.startWorkerAllowingStateLoss(
                parentFragmentManager,
                request,
                callback
            )
        }

        /**
         * Skips the token request once the activity is finishing, because there is no screen left
         * to update.
         */
        override fun shouldRequestToken(): Boolean {
            return !requireActivity().isFinishing
        }
    }

    /**
     * Handles the reward order request and passes the resulting [RewardInfo] on to the fragment.
     */
    class PurchasableRewardOrderRequestCallback : AbstractRetryingRefreshCallback<Parcelable>,
        Parcelable {

        /**
         * Kept so the callback can be rebuilt. The parcel itself writes the request property
         * inherited from the parent class.
         */
        private val orderRequest: AbstractRequest

        /**
         * A var because onSuccess replaces it with a copy that carries the transfer URL.
         */
        private var rewardInfo: RewardInfo

        private val reward: PurchasableReward

        /**
         * The parent receives the request, this class's name as its fragment tag, and false for
         * its last flag.
         */
        constructor(request: AbstractRequest,
                rewardInfo: RewardInfo,
                reward: PurchasableReward
        ) : super(
            request,
            PurchasableRewardOrderRequestCallback::class.java.name, false) {

            this.orderRequest = request
            this.rewardInfo = rewardInfo
            this.reward = reward
        }

        /**
         * Only server errors get a dialog with the server's title and message. Every other error
         * type goes to the parent handler, which always receives false whatever was passed in.
         */
        override fun onError(activity: FragmentActivity, errorResponse: ApiResponse,
                static: Boolean) {
            when {
                ErrorType.ERROR_SERVER == errorResponse.errorType -> {
                    val title = getErrorTitleString(activity, errorResponse)
                    val message = getErrorMessageString(activity,
                        errorResponse)
                    val dialog = BasicDialogFragment()
                    dialog.putArguments(Bundle(), title, message, false)
                    dialog.show(activity.supportFragmentManager,
                        BasicDialogFragment::class.java.name)
                }
                else -> super.onError(activity, errorResponse, false)
            }
        }

        /**
         * A response without a body parses to null. Otherwise the JSON becomes a PurchasedReward,
         * which onSuccess casts back.
         */
        override fun parseResponse(context: Context, response: ApiResponse): Parcelable? {
            return response.body?.let { body -> PurchasedRewardJsonFactory().from(body) }
        }

        /**
         * Dismisses any progress dialog registered in the activity's supportFragmentManager.
         */
        fun hideProgress(activity: FragmentActivity) {
            ProgressDialogFragment.dismissProgress(activity.supportFragmentManager)
        }

        /**
         * A null response or a null transferUrl leaves rewardInfo unchanged, so the fragment still
         * gets a REWARD-type info without a URL.
         */
        override fun onSuccess(activity: FragmentActivity, responseData: Parcelable?) {
            val transferUrl = (responseData as PurchasedReward?)?.transferUrl
            if (transferUrl != null) {
                rewardInfo = rewardInfo.copy(transferUrl = transferUrl)
            }
            (activity.supportFragmentManager.findFragmentByTag(
                PurchaseRewardDetailsFragment::class.java.name) as
                PurchaseRewardDetailsFragment).onRewardInfoLoaded(rewardInfo, reward)
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match createFromParcel: request, then rewardInfo, then reward.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(request, flags)
            parcel.writeParcelable(rewardInfo, flags)
            parcel.writeParcelable(reward, flags)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<PurchasableRewardOrderRequestCallback> =
                object : Parcelable.Creator<PurchasableRewardOrderRequestCallback> {
                    // Each read uses this class's class loader and asserts non-null, so a parcel
                    // missing any of the three values throws here.
                    override fun createFromParcel(source: Parcel): PurchasableRewardOrderRequestCallback {
                        return PurchasableRewardOrderRequestCallback(
                            request = source.readParcelable<AbstractRequest>(
                                PurchasableRewardOrderRequestCallback::class.java.classLoader)!!,
                            rewardInfo = source.readParcelable<RewardInfo>(
                                PurchasableRewardOrderRequestCallback::class.java.classLoader)!!,
                            reward = source.readParcelable<PurchasableReward>(
                                PurchasableRewardOrderRequestCallback::class.java.classLoader)!!)
                    }

                    // Standard creator array factory with every element starting as null.
                    override fun newArray(size: Int): Array<PurchasableRewardOrderRequestCallback?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * Handles the result of the payment token request.
     */
    class PaymentTokenRefreshCallback(
        private val request: AbstractRequest,
        private val refreshFragmentTag: String
    ) : AbstractPaymentTokenRefreshCallback(request, refreshFragmentTag), Parcelable {

        /**
         * Runs when the token request fails. A not-found token means the account can't pay, and
         * other errors go to the parent handler with false.
         */
        override fun onError(activity: FragmentActivity, errorResponse: ApiResponse,
                static: Boolean) {
            when {
                ErrorType.ERROR_NOT_FOUND == errorResponse.errorType -> {
                    // The payment token wasn't found. Clear the isPaymentEligible flag to ensure
                    // that it is checked again later.
                    val purchaseRewardDetailsFragment =
                        activity.supportFragmentManager
                            .findFragmentByTag(PurchaseRewardDetailsFragment::class.java.name) as
                            PurchaseRewardDetailsFragment

                    // Clearing the flag makes the next onResume run the token loader again and
                    // makes the buy button show the not-eligible dialog.
                    purchaseRewardDetailsFragment.isPaymentEligible = false

                    // Show the not payment eligible dialog unless it is already showing.
                    if (null == purchaseRewardDetailsFragment.parentFragmentManager
                            .findFragmentByTag("javaClass")) {
                        // Uses the same "javaClass" tag as the button handler and onTokenRequired,
                        // so only one copy can be showing and a later token success can dismiss
                        // it.
                        AbstractRewardDetailsActivity.NotPaymentEligibleDialogFragment()
                            .show(purchaseRewardDetailsFragment.parentFragmentManager, "javaClass")
                    }
                }
                else -> super.onError(activity, errorResponse, false)
            }
        }

        /**
         * No file descriptors are involved, so the content flags are 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written as request then tag string, which is the order createFromParcel reads them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(request, flags)
            parcel.writeString(refreshFragmentTag)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentTokenRefreshCallback> =
                object : Parcelable.Creator<PaymentTokenRefreshCallback> {
                    // Both values are asserted non-null, so a parcel without them throws while
                    // being restored.
                    override fun createFromParcel(source: Parcel): PaymentTokenRefreshCallback {
                        return PaymentTokenRefreshCallback(
                            source.readParcelable<AbstractRequest>(
                                PaymentTokenRefreshCallback::class.java.classLoader
                            )!!, source.readString()!!
                        )
                    }

                    // Creator array factory that returns an array of nulls of the requested size.
                    override fun newArray(size: Int): Array<PaymentTokenRefreshCallback?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * The "arg" and "state" imports both refer to BundleKeys.key. They make keys scoped to this
     * class for the arguments bundle and for the saved-state bundle.
     */
    companion object {
        private val ARG_PARCELABLE_REWARD = arg(PurchaseRewardDetailsFragment::class.java, "reward")

        /**
         * Assigned once when the class loads, so every instance of this fragment shares the same
         * loader id.
         */
        private val LOADER_ID = RequestCodes.nextRequestCode()

        private val ARG_IS_PAYMENT_ELIGIBLE =
            state(PurchaseRewardDetailsFragment::class.java,
                "isPaymentEligible")
    }

    /**
     * The view binding.
     */
    var binding: LevelupFragmentPurchaseRewardDetailsBinding by viewLifecycleObserver()
        /**
         * The delegate ties the binding to the view lifecycle. It is assigned in onCreateView and
         * can't be replaced from outside.
         */
        private set
}
