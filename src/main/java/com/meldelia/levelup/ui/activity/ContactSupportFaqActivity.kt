/*
 * Shows a support contact screen for one FAQ passed in the launching Intent, with the FAQ question
 * as title and an email button that opens a mail app addressed to contactEmail. onCreate also
 * fetches page 1 of apps/orders through a worker fragment. TransactionHistoryCallback receives
 * that result and may replace contactEmail with the first order's support address, reveal a dial
 * button and set a subtitle. The email button reads contactEmail only when tapped, so a later
 * response changes where mail goes. The callback reaches the screen by casting its activity, so it
 * only works when this class hosts it.
 */
package com.meldelia.levelup.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.api2.AccountAccessTokenSource
import app.api2.ApiRequest
import app.api2.HttpMethod
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.OrdersList
import com.meldelia.levelup.core.model.SupportFaq
import com.meldelia.levelup.core.net.AbstractRequest
import com.meldelia.levelup.core.net.ApiResponse
import com.meldelia.levelup.ui.callback.AbstractTransactionHistoryRefreshCallback
import com.meldelia.levelup.ui.databinding.LevelupActivityFaqSupportContactBinding
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment
import menu.BundleKeys.key

/**
 * Gives options for contacting support about FAQ's.
 */
open class ContactSupportFaqActivity : NavigationBaseActivity() {

    /** The email address to use in the "to" field. */
    var contactEmail: String? = null

    /** Contact Support Activity [View] binder.  */
    lateinit var binding: LevelupActivityFaqSupportContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created before the request starts, since onResult later writes into
        // binding.phoneButton and binding.subtitle.
        binding = LevelupActivityFaqSupportContactBinding.inflate(layoutInflater)
        // The FAQ destination is the default recipient; getFaq throws IllegalArgumentException
        // when the extra is absent, so onCreate fails before setContentView.
        contactEmail = getFaq().destination
        setContentView(binding.root)

        supportActionBar?.let { actionBar ->
            actionBar.setTitle(R.string.levelup_title_faq_contact_support)
            actionBar.setElevation(
                    resources.getDimension(R.dimen.levelup_support_actionbar_elevation))
        }

        binding.title.text = getFaq().question

        binding.emailButton.setOnClickListener {
            // When contactEmail is null, orEmpty gives a bare "mailto:" URI with no recipient.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${contactEmail.orEmpty()}")))
        }

        val tokenSource = AccountAccessTokenSource()
        // GET of the first page of apps/orders on API v15, authorized through the account token
        // source.
        val request = ApiRequest(applicationContext,
                HttpMethod.GET,
                "v15",
                "apps/orders",
                hashMapOf("page" to 1.toString()),
                null,
                tokenSource)

        // The callback is tagged with its own class name and keeps the request, so it can be
        // rebuilt from a Parcel.
        LevelUpWorkerFragment.startWorker(supportFragmentManager, request,
                TransactionHistoryCallback(request,
                        TransactionHistoryCallback::class.java.name))
    }

    /**
     * Gets the Faq from the Intent extras.
     *
     * @return a [SupportFaq] from the [Intent] extras with [EXTRA_FAQ].
     * @throws IllegalArgumentException if the Intent extras are missing the
     * required parcelable.
     */
    fun getFaq(): SupportFaq =
            requireNotNull(intent.extras?.getParcelable<SupportFaq>(EXTRA_FAQ)) {
                "Intent is missing EXTRA_PARCELABLE_SUPPORT_FAQ"
            }

    /**
     * [AbstractTransactionHistoryRefreshCallback] that shows the phone button and the header subtitle from the
     * latest order, if a support phone number is available.
     */
    class TransactionHistoryCallback(
        val request: AbstractRequest,
        val refreshFragmentTag: String
    ) :
            AbstractTransactionHistoryRefreshCallback(request, refreshFragmentTag) {
        /**
         * Nothing happens here; all UI work is done in onResult.
         */
        override fun onOrdersLoaded(activity: FragmentActivity) {
            // no-op
        }

        override fun onResult(activity: FragmentActivity, response: ApiResponse, result: Parcelable?) {
            // A null result or an empty list leaves the screen as created: the FAQ email, the
            // phone button untouched and no subtitle.
            val orders = result as OrdersList?
            if (orders != null && orders.isNotEmpty()) {
                // This cast throws ClassCastException if the result is delivered to any other
                // activity.
                val contactSupportFaqActivity = activity as ContactSupportFaqActivity
                // Only the first order in the list is consulted.
                val order = orders.first()
                val supportPhoneNumber = order.supportPhone
                val supportEmailAddress = order.supportEmail
                // Only a null address keeps the FAQ destination; an empty string still replaces
                // it.
                if (supportEmailAddress != null) {
                    contactSupportFaqActivity.contactEmail = supportEmailAddress
                }

                if (!supportPhoneNumber.isNullOrEmpty()) {
                    // Managed-delivery orders always show the phone button, and other orders show
                    // it only when levelup_enable_support_faq_hide_phone_button is false; e.g. a
                    // non-managed order with the flag true shows neither the button nor a
                    // subtitle.
                    if (order.isManagedDelivery || !activity.resources.getBoolean(
                                R.bool.levelup_enable_support_faq_hide_phone_button)) {
                        contactSupportFaqActivity.binding.phoneButton.apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                contactSupportFaqActivity.startActivity(
                                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$supportPhoneNumber")))
                            }
                        }

                        // A managed order with a non-empty confirmation code shows the code
                        // header; otherwise the location header is shown if locationName is
                        // non-null, and if not, the subtitle is left unchanged.
                        if (order.isManagedDelivery && !order.deliveryConfirmationCode.isNullOrEmpty()) {
                            contactSupportFaqActivity.binding.subtitle.text = activity.getString(R.string
                                    .levelup_faq_support_delivery_confirmation_header_title,
                                    order.deliveryConfirmationCode)
                        } else {
                            order.locationName
                                    ?.let { locationName ->
                                        contactSupportFaqActivity.binding.subtitle.text = activity.getString(R.string
                                                .levelup_faq_support_location_header_title,
                                                locationName)
                                    }
                        }
                    }
                }
            }
        }

        /**
         * 0 declares that the Parcel carries no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the read order in CREATOR: request first, then tag.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(request, flags)
            dest.writeString(refreshFragmentTag)
        }

        companion object {
            /**
             * Parceler creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TransactionHistoryCallback> =
                    object : Parcelable.Creator<TransactionHistoryCallback> {
                        override fun createFromParcel(source: Parcel): TransactionHistoryCallback {
                            // Both values are force-unwrapped, so a Parcel missing either throws
                            // NullPointerException.
                            return TransactionHistoryCallback(
                                    source.readParcelable<AbstractRequest>(TransactionHistoryCallback::class.java.classLoader)!!,
                                    source.readString()!!)
                        }

                        override fun newArray(size: Int): Array<TransactionHistoryCallback?> {
                            return arrayOfNulls(size)
                        }
                    }
        }
    }

    companion object {
        /**
         * The EXTRA key required for [Intent]s used to launch this screen. The Intent should include
         * a [Parcelable] [SupportFaq] with this extra key. This value is required. An
         * [IllegalArgumentException] will be thrown if it is missing.
         *
         * @see SupportFaq
         */
        @JvmField
        val EXTRA_FAQ: String =
                key(ContactSupportFaqActivity::class.java, "faq")
    }
}
