/*
 * Builds the curbside pickup part of the order review list: a switch row when curbside pickup is
 * available, followed by a spacer and input fields for car make, model and color once curbside is
 * selected. Availability needs a pickup order, the curbside setting enabled, and curbside support
 * from either the cart configuration or the order's conveyance. The switch gets a toggle action,
 * and shows as on, only when the order's conveyance supports curbside. Each input field takes its
 * text, error text and error flag from the matching entry in fields.
 */
package app.checkout.review2

import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.ixletra.Cart
import com.meldelia.levelup.core.model.ixletra.ViewableOrder

import ui.feed.InputFieldItem
import ui.feed.ListItem
import ui.feed.SpacerItem
import ui.feed.TableRowControlItem

import listing.ItemsProvider
import app.ixletra.checkout.ReviewOrderFields
import app.config.OrderingSettings
import app.feed.action.HomeAction.ToggleCurbside
import app.feed.action.HomeAction.Retry
import app.feed.action.HomeAction.Close
import app.feed.action.HomeAction.Collapse
import text.TextBinder
import text.TextResource
import text.asTextBinder
import text.TextStyle

internal class CurbsideSection(
    private val cart: Cart,
    private val fields: ReviewOrderFields,
    private val orderConfiguration: OrderingSettings,
    private val order: ViewableOrder?
) : ItemsProvider {

    override fun items(): List<ListItem> {
        // listOfNotNull drops the switch when it is null, and the spread then adds either the
        // spacer and three fields or nothing.
        return listOfNotNull(
            // The switch is shown only when curbside pickup is available
            if (isCurbsideAvailable()) {
                TableRowControlItem(
                    if (hasCurbsideConveyance()) {
                        // The action carries the opposite of the current selection.
                        ToggleCurbside(!isCurbsideSelected())
                    } else {
                        null
                    },
                    TextResource(
                        resId = R.string.levelup_review_order_v2_curbside_switch,
                        args = emptyArray<Any>().toList(),
                        style = TextStyle.DEFAULT
                    ),
                    isCurbsideSelected() && hasCurbsideConveyance(),
                    hasCurbsideConveyance()
                )
            } else {
                null
            },
            *if (isCurbsideSelected() && hasCurbsideConveyance() && isCurbsideAvailable()) {
                // The fields need all three checks. For example, a pickup cart whose configuration
                // supports curbside but which has no order counts as available, so the switch
                // appears. With no conveyance, though, the switch has a null action and is off,
                // and no fields are shown.
                listOf<ListItem>(
                    SpacerItem(),
                    InputFieldItem(
                        Retry.INSTANCE,
                        fields.curbsideMake.errorText,
                        5,
                        0,
                        TextResource.fromResource(R.string.levelup_review_order_v2_curbside_car_make),
                        fields.curbsideMake.text.asTextBinder(),
                        "carMake",
                        true,
                        fields.curbsideMake.showError,
                        42
                    ),
                    InputFieldItem(
                        Close.INSTANCE,
                        fields.curbsideModel.errorText,
                        5,
                        0,
                        TextResource.fromResource(R.string.levelup_review_order_v2_curbside_car_model),
                        fields.curbsideModel.text.asTextBinder(),
                        "carModel",
                        true,
                        fields.curbsideModel.showError,
                        42
                    ),
                    InputFieldItem(
                        Collapse.INSTANCE,
                        fields.curbsideColor.errorText,
                        6,
                        0,
                        TextResource.fromResource(R.string.levelup_review_order_v2_curbside_car_color),
                        fields.curbsideColor.text.asTextBinder(),
                        "cartColor",
                        true,
                        fields.curbsideColor.showError,
                        42
                    )
                ).toTypedArray()
            } else {
                emptyArray<ListItem>()
            }
        )
    }

    private fun isCurbsideAvailable(): Boolean {
        // A null order or conveyance makes the comparison with true false, so in that case only
        // the cart configuration can make curbside available.
        return cart.configuration.isPickupOrder() &&
            orderConfiguration.isCurbsidePickupEnabled &&
            (cart.configuration.supportsCurbsidePickup || order?.conveyance?.supportsCurbsidePickup == true)
    }

    private fun isCurbsideSelected(): Boolean {
        return cart.configuration.curbsidePickupSelected
    }

    private fun hasCurbsideConveyance(): Boolean {
        return order?.conveyance?.supportsCurbsidePickup == true
    }
}
