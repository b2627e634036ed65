/*
 * Base screen for reward details. It inflates a layout with a network header image and a fragment
 * container, and gives subclasses accessors for both plus a header loader. The merchant id is read
 * from the launching intent's extras under merchantIdKey. A nested dialog handles gift cards that
 * cannot be used for payment, leading either to payment type selection or to closing the activity.
 */
package com.meldelia.levelup.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.loader.ImageLoaderFactory
import com.android.volley.toolbox.NetworkImageView
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.databinding.LevelupActivityRewardDetailsBinding
import menu.BundleKeys.key as extra
import intents.ActivityIntents

abstract class AbstractRewardDetailsActivity : NavigationBaseActivity() {

    /**
     * Set in onCreate; the accessors below throw if called before it.
     */
    private lateinit var binding: LevelupActivityRewardDetailsBinding

    /**
     * Throws only when the intent has no extras at all. If extras exist without the key, getLong
     * returns 0.
     */
    fun getMerchantId(): Long {
        val extras = intent.extras ?: throw IllegalArgumentException("Intent is missing EXTRA_LONG_MERCHANT_ID")
        return extras.getLong(merchantIdKey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LevelupActivityRewardDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Shown until a header URL loads. Subclasses may set another default after super.onCreate.
        getRewardImage().setDefaultImageResId(R.drawable.levelup_generic_placeholder)
    }

    fun getRewardImage(): NetworkImageView {
        return binding.image
    }

    /**
     * Loads the URL into the header view with the loader ImageLoaderFactory returns for this
     * activity; the default image shows until it arrives.
     */
    fun loadHeaderImage(headerUrl: String) {
        getRewardImage().setImageUrl(
            headerUrl,
            ImageLoaderFactory.createImageLoader(this)
        )
    }

    /**
     * Return the [FrameLayout] holding the reward details fragment.
     *
     * @return the fragment container
     */
    protected fun getFragmentContainer(): FrameLayout {
        return binding.fragmentContainer
    }

    /**
     * Dialog informing the user that the gift card is not payment eligible.
     */
    class NotPaymentEligibleDialogFragment : DialogFragment() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val builder = AlertDialog.Builder(
                requireActivity(),
            )
            builder.setTitle(R.string.levelup_gift_card_not_payment_eligible_dialog_title)
            builder.setMessage(R.string.levelup_gift_card_not_payment_eligible_dialog_message)
            builder.setPositiveButton(
                R.string.levelup_gift_card_not_payment_eligible_dialog_positive_button,
                { _, _ -> startActivity(ActivityIntents.forActionRes(requireContext(), R.string.levelup_activity_select_payment_type)) }
            )
            return builder.create()
        }

        /**
         * The positive button dismisses without cancelling, so the activity stays open after it.
         */
        override fun onCancel(dialog: DialogInterface) {
            // If the user cancels or touches outside the dialog window, then just close out
            // of the activity.
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * Extra key for the merchant ID.
         */
        val merchantIdKey = extra(AbstractRewardDetailsActivity::class.java, "merchantID")
    }
}
