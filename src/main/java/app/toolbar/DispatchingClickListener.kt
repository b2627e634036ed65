/*
 * Carries out one of several click actions, chosen by actionIndex and performed on a target that
 * each branch casts to the type it expects. Each listener instance is bound to one target and one
 * index, so one class serves activities, fragments and view holders. If the target does not match
 * its index, the cast throws ClassCastException when the click happens. Index 1 builds a JSON
 * request body and gives it to a worker fragment. Other indexes open screens or dialogs, or
 * forward events to view models and handlers.
 */
package app.toolbar

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.BackStackRecord
import androidx.recyclerview.widget.LinearLayoutManager
import app.api2.AccountAccessTokenSource
import app.api2.ApiRequest
import app.api2.HttpMethod
import app.api2.JsonRequestBody
import app.checkout.review.PaymentCardViewHolder
import validators.Validators
import app.promocode.ui.PromoCodeViewHolder
import app.revieworder.ViewEvent
import com.google.android.material.checkbox.MaterialCheckBox
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.activity.FragmentClickListener
import com.meldelia.levelup.ui.activity.RequirePhoneNumberActivity
import com.meldelia.levelup.ui.activity.ScanReceiptActivity
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment
import com.meldelia.levelup.ui.fragment.PaymentMethodMultiCardFragment
import com.meldelia.levelup.ui.fragment.SelectPaymentPreferenceAutoReloadFragment
import com.meldelia.levelup.ui.fragment.rewards.DialogClickListener
import com.meldelia.levelup.ui.fragment.rewards.PurchaseRewardDetailsFragment
import com.meldelia.levelup.ui.fragment.rewards.TransferRewardDetailsFragment
import com.meldelia.levelup.ui.screen.map.view.MapActivity
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity
import intents.createActivityIntent
import json.JsonBuilder
import org.json.JSONException
import rewards.ui.RewardsDetailViewHolder
import rewards2.RewardsDetailEvent

internal class DispatchingClickListener(
    private val target: Any,
    private val actionIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // An index outside 0 to 10, negatives included, falls to the else branch, which treats the
        // target as a rewards detail view holder and the clicked view as a checkbox.
        when (actionIndex) {
            0 -> (target as AppCompatActivity).onBackPressed()
            1 -> {
                val activity = target as RequirePhoneNumberActivity
                // The request is built and started only when the phone field passes validation;
                // otherwise the click does nothing in this branch.
                if (Validators.isValid(activity.phoneNumberField)) {
                    val accessTokenSource = AccountAccessTokenSource()
                    val user = JsonBuilder()
                    val customAttributes = JsonBuilder()
                    val phone: String? = activity.phoneNumberField.text.toString()
                    // JSON errors are ignored; the field is then left out of the request
                    if (phone != null) {
                        try {
                            user.put("phone", phone)
                        } catch (e: JSONException) {
                        }
                    }
                    val method = HttpMethod.PUT
                    // Nothing is put into customAttributes in this branch, so the
                    // custom_attributes key is added only if the builder reports entries.
                    if (customAttributes.length() > 0) {
                        try {
                            user.put("custom_attributes", customAttributes)
                        } catch (e: JSONException) {
                        }
                    }
                    // The user object is nested under a "user" key, so a phone entry of 5551234
                    // gives {"user":{"phone":"5551234"}}.
                    val body = JsonBuilder()
                    try {
                        body.put("user", user)
                    } catch (e: JSONException) {
                    }
                    val requestBody = JsonRequestBody(body)
                    // No request is sent here; the ApiRequest and the activity's submit callback
                    // are handed to a worker fragment that holds them.
                    val fragment = LevelUpWorkerFragment.newInstance(
                        ApiRequest(activity, method, "v15", "users", null, requestBody, accessTokenSource),
                        RequirePhoneNumberActivity.UserSubmitCallback()
                    )
                    val transaction = BackStackRecord(activity.supportFragmentManager)
                    // Container id 0 adds the fragment with no view container, and its class name
                    // is the tag, so the fragment manager can find it again by tag.
                    transaction.doAddOp(0, fragment, LevelUpWorkerFragment::class.java.name, 1)
                    transaction.d()
                }
            }
            2 -> ScanReceiptActivity.handleSubmitReceiptClicked(target as ScanReceiptActivity, view)
            3 -> {
                val fragment = target as PaymentMethodMultiCardFragment
                fragment.startActivity(
                    createActivityIntent(fragment.requireContext(), R.string.levelup_activity_add_card)
                )
            }
            4 -> {
                val fragment = target as SelectPaymentPreferenceAutoReloadFragment
                val dialog = SelectPaymentPreferenceAutoReloadFragment.PreloadSelectionFragment()
                // A fresh argument bundle is filled with the preset amount array, the amount
                // format string, the custom-amount button label and the current preload amount, so
                // that amount is shown to the user when the dialog opens.
                dialog.setupArguments(
                    Bundle(), null,
                    R.array.levelup_select_payment_preference_auto_reload_preload_amounts,
                    R.string.levelup_select_payment_preference_preload_amount_format,
                    R.string.levelup_select_payment_preference_preload_custom_add_funds_positive_button,
                    fragment.currentPreloadAmount, 3
                )
                // The dialog belongs to the parent fragment manager and uses its class name as its
                // tag.
                dialog.show(
                    fragment.parentFragmentManager,
                    SelectPaymentPreferenceAutoReloadFragment.PreloadSelectionFragment::class.java.name
                )
            }
            5 -> {
                val fragment = target as PurchaseRewardDetailsFragment
                // The purchase confirmation dialog sends the confirm choice to DialogClickListener
                // with the fragment and index 0. The confirm button label is the string resource
                // from the transfer flow.
                val builder = AlertDialog.Builder(fragment.requireActivity())
                builder.g(R.string.levelup_purchase_reward_confirmation_dialog_title)
                builder.b(R.string.levelup_purchase_reward_confirmation_dialog_message)
                builder.d(
                    R.string.levelup_transfer_reward_confirmation_dialog_confirm_button,
                    DialogClickListener(fragment, 0)
                )
                builder.c(R.string.levelup_purchase_reward_confirmation_dialog_cancel_button, null)
                builder.a().show()
            }
            6 -> {
                // The transfer dialog routes its confirm choice through FragmentClickListener with
                // index 3, and its cancel label is the string resource from the purchase flow.
                val fragment = target as TransferRewardDetailsFragment
                val builder = AlertDialog.Builder(fragment.requireActivity())
                builder.g(R.string.levelup_transfer_reward_confirmation_dialog_title)
                builder.b(R.string.levelup_transfer_reward_confirmation_dialog_message)
                builder.d(
                    R.string.levelup_transfer_reward_confirmation_dialog_confirm_button,
                    FragmentClickListener(fragment, 3)
                )
                builder.c(R.string.levelup_purchase_reward_confirmation_dialog_cancel_button, null)
                builder.a().show()
            }
            7 -> {
                val activity = target as MapActivity
                // Opens the system settings screen of this app
                val intent = Intent()
                // fromParts produces a URI of the form package:<packageName>, which tells the
                // application details settings screen which app to show.
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = uri
                // The activity receives the result of this launch under APP_SETTINGS_REQUEST_CODE.
                activity.startActivityForResult(intent, MapActivity.APP_SETTINGS_REQUEST_CODE)
            }
            8 -> with(target as PromoCodeViewHolder){ this.applyPromoCode() }
            9 -> {
                val activity = target as ReviewOrderActivity
                val viewModel = activity.viewModel
                // The message asks the user to choose a payment card. The list then scrolls to
                // position 0 with offset 0, so its first row sits at the top edge. Any other
                // layout manager makes the cast throw.
                val message = activity.getString(R.string.levelup_order_ahead_review_order_select_payment_card)
                viewModel.onEvent(ViewEvent.ShowMessage(message))
                (activity.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
            // The holder's handler function receives PaymentCardClicked directly, with no check on
            // the clicked view.
            10 -> (target as PaymentCardViewHolder).eventHandler.invoke(ViewEvent.PaymentCardClicked)
            else -> {
                val viewHolder = target as RewardsDetailViewHolder
                // The event carries the state the box reports while the click is handled.
                val checked = (view as MaterialCheckBox).isChecked
                viewHolder.dispatchEvent(RewardsDetailEvent.CheckboxToggled(checked))
            }
        }
    }
}
