/*
 * Routes one View.OnClickListener to one of several click handlers. The integer kind picks the
 * handler, and that handler casts target to the screen or view holder type it expects. The pairing
 * of kind and target is set when the listener is built, but it is only checked on click: a wrong
 * pair throws ClassCastException there. Most handlers either open a dialog or screen, or pass an
 * event to a listener or navigation router held by the target.
 */
package com.meldelia.levelup.ui.activity

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.fragment.PaymentMethodMultiCardFragment
import com.meldelia.levelup.ui.fragment.SelectPaymentPreferenceAutoReloadFragment
import com.meldelia.levelup.ui.fragment.SelectPaymentPreferenceDetailsFragment
import com.meldelia.levelup.ui.fragment.rewards.PurchaseRewardDetailsFragment
import com.meldelia.levelup.ui.fragment.rewards.SendGiftCardReviewFragment
import intents.intentFromResource
import java.util.Calendar
import rewards.ui.RewardsDetailViewHolder
import rewards4.RewardsHubViewHolder
import rewardslist.RewardsAdapter
import rewards.navigation.RewardsNavigationEvent
import navigation7.ShareNavigationEvent
import tagcallback.TagCallbackHolder

/**
 * Click listener shared by several screens; [kind] selects which handler runs on [target].
 */
class DispatchClickListener(
    val target: Any,
    val kind: Int,
) :
    View.OnClickListener {
    /**
     * Every branch reads state from target at click time rather than at construction, so the
     * dialog, reward or preference type reflects whatever the target holds when the view is
     * tapped.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 opens a date picker and passes activityHelper as its date-set listener.
            // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so the
            // value is passed through without adjustment.
            0 -> {
                val scanReceiptActivity = target as ScanReceiptActivity
                val instance =
                    DatePickerDialog(
                        scanReceiptActivity,
                        scanReceiptActivity.activityHelper,
                        scanReceiptActivity.calendar.get(Calendar.YEAR),
                        scanReceiptActivity.calendar.get(Calendar.MONTH),
                        scanReceiptActivity.calendar.get(Calendar.DAY_OF_MONTH)
                    )
                // Capping the picker at the current time stops a future date from being chosen.
                instance.datePicker.maxDate = System.currentTimeMillis()
                instance.setOnCancelListener(ScanReceiptDialogCancelListener(scanReceiptActivity))
                instance.show()
            }
            // Kind 1 hands the reward currently bound to the view holder to its listener.
            1 -> {
                val rewardViewHolder = target as RewardsAdapter.RewardViewHolder
                rewardViewHolder.listener.onRewardSelected(rewardViewHolder.reward)
            }
            // Kind 2 opens a payment preference screen, and a boolean resource decides which
            // screen.
            2 -> {
                val paymentMethodMultiCardFragment = target as PaymentMethodMultiCardFragment
                val sourcePaymentMethod = paymentMethodMultiCardFragment.paymentMethod
                // This is null when the fragment has no payment method, and both branches pass
                // that null on rather than stopping.
                val paymentPreferenceType = sourcePaymentMethod?.paymentPreferenceType
                if (paymentMethodMultiCardFragment.resources.getBoolean(
                        R.bool.levelup_enable_payment_preference_selection_auto_reload
                    )
                ) {
                    val intent = intentFromResource(
                        paymentMethodMultiCardFragment.requireContext(),
                        R.string.levelup_activity_select_payment_preference_auto_reload
                    )
                    // The auto-reload screen receives the type through its own helper, while the
                    // other screen receives the enum name as a string extra.
                    SelectPaymentPreferenceAutoReloadActivity.putPaymentPreferenceType(
                        intent,
                        paymentPreferenceType
                    )
                    paymentMethodMultiCardFragment.startActivity(intent)
                } else {
                    val intent = intentFromResource(
                        paymentMethodMultiCardFragment.requireContext(),
                        R.string.levelup_activity_select_payment_preference
                    )
                    intent.putExtra(
                        SelectPaymentPreferenceActivity.EXTRA_SELECTED_PAYMENT_PREFERENCE_TYPE,
                        paymentPreferenceType?.name
                    )
                    paymentMethodMultiCardFragment.startActivity(intent)
                }
            }
            // Kind 3 shows a preload amount picker, filled from an amounts array and format and
            // button strings plus the fragment's current summary and type.
            3 -> {
                val selectPaymentPreferenceAutoReloadFragment =
                    target as SelectPaymentPreferenceAutoReloadFragment
                val preloadSelectionFragment = SelectPaymentPreferenceAutoReloadFragment.PreloadSelectionFragment()
                preloadSelectionFragment.putArguments(
                    Bundle(),
                    selectPaymentPreferenceAutoReloadFragment.summary,
                    R.array.levelup_select_payment_preference_auto_reload_amounts,
                    R.string.levelup_select_payment_preference_preload_auto_reload_label_format,
                    R.string.levelup_select_payment_preference_preload_auto_reload_positive_button,
                    selectPaymentPreferenceAutoReloadFragment.type,
                    1
                )
                // The dialog is tagged with its class name so the fragment manager can find it
                // again by that name.
                preloadSelectionFragment.show(
                    selectPaymentPreferenceAutoReloadFragment.parentFragmentManager,
                    SelectPaymentPreferenceAutoReloadFragment.PreloadSelectionFragment::class.java.name
                )
            }
            4 -> {
                SelectPaymentPreferenceDetailsFragment.submitPaymentPreference(
                    target as SelectPaymentPreferenceDetailsFragment
                )
            }
            // Kind 5 shows an information dialog whose OK button has no listener, so tapping it
            // only dismisses the dialog.
            5 -> {
                val purchaseRewardDetailsFragment = target as PurchaseRewardDetailsFragment
                val builder =
                    AlertDialog.Builder(purchaseRewardDetailsFragment.requireActivity())
                        .setTitle(R.string.levelup_purchase_reward_details_info_dialog_header)
                        .setMessage(R.string.levelup_purchase_reward_details_info_dialog_message)
                        .setPositiveButton(R.string.levelup_generic_ok, null)
                builder.show()
            }
            // Kind 6 sends the review's current reward info back for editing; in
            // SendGiftCardActivity this pops the review and reopens the form.
            6 -> {
                val sendGiftCardReviewFragment = target as SendGiftCardReviewFragment
                sendGiftCardReviewFragment.onEditGiftCard(sendGiftCardReviewFragment.rewardInfo)
            }
            7 -> {
                val rewardHubViewHolder = target as RewardsHubViewHolder
                // A collapsed hub closes the rewards flow, while an expanded hub steps back one
                // level.
                if (rewardHubViewHolder.collapsed) {
                    rewardHubViewHolder.navigationRouter.navigate(RewardsNavigationEvent.Close)
                } else {
                    rewardHubViewHolder.navigationRouter.navigate(RewardsNavigationEvent.Back)
                }
            }
            8 -> {
                val rewardsDetailViewHolder = target as RewardsDetailViewHolder
                rewardsDetailViewHolder.navigationRouter.navigate(ShareNavigationEvent.CloseEvent)
            }
            else -> {
                // This branch handles any kind not listed above, including negative values. It
                // needs a TagCallbackHolder target and a non-null Long in the clicked view's tag;
                // otherwise the cast fails.
                val callbackHolder = this.target as TagCallbackHolder
                callbackHolder.callback.invoke(view.tag as Long)
            }
        }
    }
}
