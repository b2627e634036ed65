/*
 * Routes one View click to one of many screen handlers, chosen by the integer kind given at
 * construction. target and item are stored as Any and cast inside each branch to the pair that
 * kind expects, so the three constructor arguments must agree. A mismatched pair throws
 * ClassCastException at click time, not when the listener is built. Most branches forward the item
 * to the holder's onItemAction with an argument taken from the item, a fixed constant or null,
 * while kind 7 runs address saving and validation inline. Any kind outside 0 to 12 falls to the
 * wallet branch.
 */
package ui.feed

import android.view.View
import app.cart2.SelbeRenViewState
import app.checkout.review.PaymentCardDetailViewHolder
import app.checkout2.AddressForm
import app.deliveryaddress3.EditDeliveryAddressView
import app.deliveryaddress3.EditDeliveryAddressViewState
import app.menu.item.ItemDetailEvent
import app.menu.item.MenuListItem
import app.menu.landing.SelbeRenHolder
import app.menu4.MenuItemViewHolder
import app.menu4.MenuItemViewState
import app.ixletra.completed.LocationItem
import app.ixletra.completed.LocationViewHolder
import app.ixletra.completed.MapAction
import app.paymentinfo.PaymentPreferenceItem
import app.paymentinfo.PaymentPreferenceViewHolder
import app.revieworder.OrderListEntry
import app.wallet2.AddFundsWalletEffect
import address.viewmodel.AddressAction
import ui.delivery.PlaceItem
import ui.delivery.PlaceViewHolder
import ui.ixletra.IxleTraOptionMultipleViewHolder
import wallet2.WalletViewHolder
import wallet2.WalletViewState

/**
 * Click listener that dispatches to the handler selected by [kind].
 */
class ClickListener2(
    val target: Any,
    val item: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val holder = target as CardButtonGroupViewHolder
                val it = item as CardButtonGroupItem
                holder.onItemAction(it, it.constructiveArgument)
            }
            1 -> {
                val holder = target as CardRewardViewHolder
                val it = item as CardReward1Item
                // Unlike the other onItemAction branches, the item's argument is wrapped in a
                // click event rather than passed as is.
                holder.onItemAction(it, ItemEvent.Click(it.actionArgument))
            }
            2 -> {
                val holder = target as InputFieldButtonViewHolder
                val it = item as InputFieldButtonItem
                holder.onItemAction(it, it.buttonArgument)
            }
            3 -> {
                val holder = target as MultiPickerViewHolder
                val it = item as MultiPickerItem
                holder.onItemAction(it, it.argument5)
            }
            4 -> {
                val holder = target as TableRow7ViewHolder
                val it = item as TableRowItem7
                holder.onItemAction(it, it.actionArgument)
            }
            5 -> {
                val holder = target as LocationViewHolder
                val it = item as LocationItem
                // The action is fixed, so this branch only ever reports a phone click for the
                // location.
                holder.onItemAction(it, MapAction.PHONE_CLICKED)
            }
            6 -> {
                val holder = target as PlaceViewHolder
                val it = item as PlaceItem
                holder.onItemAction(it, null)
            }
            7 -> {
                val state = target as EditDeliveryAddressViewState
                val view = item as EditDeliveryAddressView
                // In edit mode the stored address is reused, so only the four free-text fields are
                // read from the view, and the address, city, state and ZIP fields are not
                // validated here. state.address must be non-null or the !! throws.
                if (state.editing) {
                    val originalModel = state.address!!
                    val validatedAddress = originalModel.copy(
                        extendedAddress = view.unitField.text.toString(),
                        nickname = view.nicknameField.text.toString(),
                        businessInformation = view.businessNameField.text.toString(),
                        deliveryInstructions = view.deliveryInstructionsField.text.toString(),
                    )
                    // The form mirrors the edited address, and its nullable optional fields fall
                    // back to empty strings.
                    val validatedAddressForm = AddressForm(
                        city = validatedAddress.locality,
                        nickname = validatedAddress.nickname ?: "",
                        businessName = validatedAddress.businessInformation ?: "",
                        deliveryInstructions = validatedAddress.deliveryInstructions ?: "",
                        stateCode = validatedAddress.region,
                        streetAddress = validatedAddress.streetAddress,
                        unit = validatedAddress.extendedAddress ?: "",
                        zipCode = validatedAddress.postalCode,
                    )
                    view.dispatch(AddressAction.UpdateAddress(validatedAddress, validatedAddressForm))
                } else {
                    // All four checks run before they are combined, so every invalid field is
                    // known and gets its own error below instead of stopping at the first failure.
                    val isAddressValid = view.validator.isValid(view.addressField)
                    val isCityValid = view.validator.isValid(view.cityField)
                    val isStateValid = view.validator.isValid(view.stateField)
                    val isZipCodeValid = view.validator.isValid(view.zipCodeField)
                    if (isAddressValid && isCityValid && isStateValid && isZipCodeValid) {
                        // resolveText receives both the state's stored text and the field's
                        // current text for each required field, while the optional fields are read
                        // straight from the view.
                        val address = view.helper.resolveText(state.addressFieldText, view.addressField.text)
                        val city = view.helper.resolveText(state.cityFieldText, view.cityField.text)
                        val state2 = view.helper.resolveText(state.stateFieldText, view.stateField.text)
                        val zipCode = view.helper.resolveText(state.zipCodeFieldText, view.zipCodeField.text)
                        val nickname = view.nicknameField.text.toString()
                        val businessName = view.businessNameField.text.toString()
                        val deliveryInstructions = view.deliveryInstructionsField.text.toString()
                        val unit = view.unitField.text.toString()
                        val newLocationAction = AddressForm(
                            city = city,
                            nickname = nickname,
                            businessName = businessName,
                            deliveryInstructions = deliveryInstructions,
                            stateCode = state2,
                            streetAddress = address,
                            unit = unit,
                            zipCode = zipCode,
                        )
                        // The new address carries the latitude and longitude held in the view
                        // state.
                        view.dispatch(AddressAction.CreateAddress(newLocationAction, state.latitude, state.longitude))
                    } else {
                        // Each failing field gets the same blank-field message, and nothing is
                        // dispatched.
                        if (!isAddressValid) view.addressField.setError(view.fieldCannotBeBlankError)
                        if (!isCityValid) view.cityField.setError(view.fieldCannotBeBlankError)
                        if (!isStateValid) view.stateField.setError(view.fieldCannotBeBlankError)
                        if (!isZipCodeValid) view.zipCodeField.setError(view.fieldCannotBeBlankError)
                    }
                }
            }
            8 -> {
                val holder = target as MenuItemViewHolder
                val it = item as MenuItemViewState
                // Like kinds 6 and 11, no extra argument is passed with the item.
                holder.onItemAction(it, null)
            }
            9 -> {
                val holder = target as IxleTraOptionMultipleViewHolder
                val it = item as MenuListItem.OptionFieldItem
                val id = it.id
                // The checkbox is toggled locally before the event carrying the option id is sent.
                holder.checkBox.toggle()
                holder.sendEvent(ItemDetailEvent.SelectableOptionClicked(id))
            }
            10 -> {
                val holder = target as SelbeRenHolder
                val it = item as SelbeRenViewState
                // This branch only records the fulfillment selection and makes no onItemAction
                // call.
                holder.trackFulfillmentSelection(it)
            }
            11 -> {
                val holder = target as PaymentPreferenceViewHolder
                val it = item as PaymentPreferenceItem
                holder.onItemAction(it, null)
            }
            12 -> {
                val holder = target as PaymentCardDetailViewHolder
                val it = item as OrderListEntry.PaymentCardItem
                // Card items call onCardSelected instead of the generic item action.
                holder.onCardSelected(it)
            }
            else -> {
                // Reached for kind 13 and any other unmatched value; it routes an add-funds effect
                // seeded with the wallet's preloaded balance.
                val holder = target as WalletViewHolder
                val it = item as WalletViewState
                holder.navigationRouter.handle(AddFundsWalletEffect.AddFundsEffect(it.preloadedBalance))
            }
        }
    }
}
