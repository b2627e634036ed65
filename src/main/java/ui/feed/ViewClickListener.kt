/*
 * Routes a click to one of many screens or holders, chosen by the integer flag given with the
 * target at construction. Each branch casts target to the one type it expects, so a flag paired
 * with a different target throws ClassCastException on click. Branches start activities, show a
 * dialog, move a cursor or hand events to routers. Any flag other than 0 through 14 treats target
 * as a ResultHandler and sends Close.
 */
package ui.feed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.PaymentPreferenceType
import com.meldelia.levelup.design.databinding.LevelupItemCardReward1Binding
import com.meldelia.levelup.ui.activity.ContactSupportFaqActivity
import com.meldelia.levelup.ui.activity.SelectPaymentPreferenceActivity
import com.meldelia.levelup.ui.activity.SelectPaymentPreferenceAutoReloadActivity
import com.meldelia.levelup.ui.fragment.PaymentMethodDetailFragment
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment
import com.meldelia.levelup.ui.fragment.navigation.PaymentInfoNavigationFragment
import com.meldelia.levelup.ui.fragment.rewards.SendGiftCardDetailsFragment
import com.meldelia.levelup.ui.screen.map.view.MapActivity
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity
import app.flow.PaymentInfoFlow
import app.navigation.navigator.FragmentNavigator
import app.funds.AutoReloadViewEvent
import home.state.ContentFeedBinder
import app.velteto.VelteToAction
import app.menu.item.ItemDetailEvent
import app.revieworder.ViewEvent
import rewards.detail.RewardDetailHolder
import fensaria.FensaRiaDialogEvent
import rewards.ui.RewardsListViewHolder
import navigation7.RewardsNavigationEvent
import wallet2.AutoReloadViewHolder
import app.navigation.events.ResultHandler
import intents.IntentFactory
import ui.ixletra.MenuItemCounterViewHolder
import navigation.NavigationEvent
import ui.Navigators

class ViewClickListener(
    val target: Any?,
    val flag: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view is never read; only flag and target decide what happens.
        when (flag) {
            // Forwards the click to the card's checkbox, so the checkbox's own listener runs.
            0 -> {
                (target as LevelupItemCardReward1Binding).checkbox.performClick()
            }
            1 -> {
                val activity = target as ContactSupportFaqActivity
                // SENDTO with a bare mailto: URI lets only email apps take the intent; recipient
                // and subject go as extras, and the recipient is wrapped in an array because that
                // extra takes one.
                val intent = Intent("android.intent.action.SENDTO")
                intent.data = Uri.parse("mailto:")
                intent.putExtra("android.intent.extra.EMAIL", arrayOf(activity.email))
                intent.putExtra("android.intent.extra.SUBJECT", activity.getFaq().question)
                activity.startActivity(intent)
            }
            2 -> {
                (target as SelectPaymentPreferenceAutoReloadActivity).selectedTypeKey(1)
            }
            3 -> {
                val fragment = target as PaymentMethodDetailFragment
                val paymentPreferenceType: PaymentPreferenceType? = fragment.paymentMethod?.paymentPreferenceType
                // A boolean resource picks the screen. The auto-reload screen takes the type
                // through its own helper, while the other takes the enum name as a string extra,
                // null when no type is known.
                if (fragment.resources.getBoolean(R.bool.levelup_enable_payment_preference_selection_auto_reload)) {
                    val autoIntent = IntentFactory.forAction(fragment.requireContext(), R.string.levelup_activity_select_payment_preference_auto_reload)
                    SelectPaymentPreferenceAutoReloadActivity.putPaymentPreferenceType(autoIntent, paymentPreferenceType)
                    fragment.startActivity(autoIntent)
                } else {
                    val autoIntent = IntentFactory.forAction(fragment.requireContext(), R.string.levelup_activity_select_payment_preference)
                    autoIntent.putExtra(SelectPaymentPreferenceActivity.EXTRA_SELECTED_PAYMENT_PREFERENCE_TYPE, paymentPreferenceType?.name)
                    fragment.startActivity(autoIntent)
                }
            }
            4 -> {
                val navigator =
                    Navigators.lazyFragmentViewModel(target as PaymentInfoNavigationFragment, R.id.levelup_activity_content)
                val actualFl = PaymentInfoFlow(false, 3)
                (navigator as FragmentNavigator).startFlow(actualFl, null)
            }
            5 -> {
                val fragment = target as SendGiftCardDetailsFragment
                // Typed text wins over the radio choice. When the field is empty and nothing is
                // checked (id -1), the card is saved with a default MonetaryValue instead.
                if (fragment.getCustomValueEdit().text.toString().length > 0) {
                    val bundle = fragment.requireArguments()
                    val giftCard = fragment.getGiftCard()
                    // Dots and dollar signs are stripped, so "$12.50" becomes 1250; text that is
                    // still not a whole number makes toLong throw NumberFormatException.
                    val amountText = fragment.getCustomValueEdit().text.toString()
                        .replace(".", "", false)
                        .replace("$", "", false)
                    fragment.saveGiftCard(bundle, giftCard.copy(MonetaryValue(amountText.toLong())))
                } else if (fragment.getValueGroup().checkedRadioButtonId == -1) {
                    val bundle = fragment.requireArguments()
                    fragment.saveGiftCard(bundle, fragment.getGiftCard().copy(MonetaryValue()))
                }
                // The amount is read back after saving, so a zero amount from any path shows the
                // error dialog instead of moving on with the card.
                if (fragment.getGiftCard().value.amount == 0L) {
                    val dialog = BasicDialogFragment()
                    dialog.setupArguments(
                        Bundle(),
                        fragment.getString(R.string.levelup_send_gift_card_details_error_dialog_title),
                        fragment.getString(R.string.levelup_send_gift_card_details_error_dialog_message),
                        false
                    )
                    // Shown on the parent fragment's manager, tagged with the dialog class name.
                    dialog.show(fragment.parentFragmentManager, BasicDialogFragment::class.java.name)
                } else {
                    fragment.onGiftCardSelected(fragment.getGiftCard())
                }
            }
            6 -> {
                val editText = target as EditText
                // A selection placed at the text length puts the cursor at the end.
                editText.setSelection(editText.text.length)
            }
            7 -> {
                val binder = target as ContentFeedBinder
                // An expanded binder sends OptInDismissed; otherwise the click acts as Back.
                if (binder.isExpanded) {
                    binder.navigationRouter.handle(VelteToAction.OptInDismissed)
                } else {
                    binder.navigationRouter.handle(VelteToAction.Back)
                }
            }
            8 -> {
                (target as MapActivity).setupBottomSheet()
            }
            9 -> {
                (target as MenuItemActivity).sendEvent(ItemDetailEvent.Retry())
            }
            10 -> {
                (target as MenuItemCounterViewHolder).sendEvent(ItemDetailEvent.ChangeQuantity(-1))
            }
            11 -> {
                (target as ReviewOrderActivity).topVariance(ViewEvent.Checkout)
            }
            12 -> {
                val vh = target as RewardDetailHolder
                vh.navigationRouter.handle(FensaRiaDialogEvent.ConfirmationDialog(vh.reward))
            }
            13 -> {
                val vh = target as RewardsListViewHolder
                // Toggles the list: an expanded one asks to collapse, a collapsed one asks to
                // expand.
                if (vh.expanded) {
                    vh.navigationRouter.handle(RewardsNavigationEvent.Collapse)
                } else {
                    vh.navigationRouter.handle(RewardsNavigationEvent.Expand)
                }
            }
            14 -> {
                (target as AutoReloadViewHolder).dispatch(AutoReloadViewEvent.ButtonClicked)
            }
            else -> {
                (target as ResultHandler).handle(NavigationEvent.Close)
            }
        }
    }
}
