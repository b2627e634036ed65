/*
 * Applies a step of delta to the menu-item quantity counter and rebuilds the form to match. It
 * checks the new quantity against the menu item's limits, swaps in the counter with a normal or
 * error header appearance, rewrites the description price, and scales the total. A step from a
 * limit already reached, or a missing option helper, returns the state unchanged.
 */
package app.menuitem.update

import app.menu.item.DisplayState
import app.menu.item.FormState
import app.menu.item.HeaderAppearance
import app.menu.item.MenuListItem
import app.menu.item.OptionTextFormatter
import app.order.Amount
import com.kurejuicebar.kurejuicebar.android.app.R

/**
 * Transforms the [FormState] when the item quantity is stepped by [delta].
 */
internal class CounterStepTransform(
    val delta: Int,
    val formatter: OptionTextFormatter
) : OptionFormBase() {

    override fun transform(formState: FormState): FormState {
        val fields = formState.fields.toMutableList()
        // Both casts need a type-10 counter field and a type-4 description field; if either is
        // absent, find yields null and the cast throws.
        val counter = fields.find { it.type == 10 } as MenuListItem.CounterItem
        val description = fields.find { it.type == 4 } as MenuListItem.DescriptionItem
        val oldQuantity: Int = counter.quantity
        val newQuantity: Int = oldQuantity + delta
        val selection = formState.nestedOptionHelper ?: return formState
        // With no menu item or no limit, the range defaults to 1 up to Int.MAX_VALUE.
        val minQuantity = selection.menuItem?.minimumQuantity ?: 1
        val maxQuantity = selection.menuItem?.maximumQuantity ?: Int.MAX_VALUE

        // the quantity is already at its limit in the requested direction, do nothing
        if (oldQuantity <= minQuantity && delta < 0 || oldQuantity >= maxQuantity && delta > 0) {
            return formState
        }

        // The step can still overshoot, so validity is checked again: with max 5, old 4 and delta
        // 2, the new quantity is 6, which is invalid and gets the error appearance.
        val quantityValid = minQuantity <= newQuantity && newQuantity <= maxQuantity

        val appearance = if (quantityValid) {
            HeaderAppearance(
                R.drawable.levelup_section_header_bg,
                R.style.levelup_order_ahead_menu_item_option_group_description_appearance,
                R.style.levelup_order_ahead_menu_item_option_group_name_appearance,
                R.style.levelup_order_ahead_menu_item_option_group_subtitle_appearance,
                R.color.levelup_order_ahead_option_group_default, 0, 0, 0)
        } else {
            HeaderAppearance(
                R.drawable.levelup_order_ahead_option_group_error_background,
                R.style.levelup_order_ahead_menu_item_option_group_description_appearance_error,
                R.style.levelup_order_ahead_menu_item_option_group_name_appearance_error,
                R.style.levelup_order_ahead_menu_item_option_group_subtitle_appearance_error,
                R.color.levelup_order_ahead_option_group_drop_down_error,
                R.color.levelup_order_ahead_menu_item_header_description_error,
                R.color.levelup_order_ahead_menu_item_header_title_error,
                R.color.levelup_order_ahead_menu_item_header_subtitle_error)
        }
        // Replacing at the same index keeps the field order the list shows.
        fields[fields.indexOf(counter)] =
            MenuListItem.CounterItem(newQuantity, counter.subtitle, appearance, counter.showCalorieBanner)

        fields[fields.indexOf(description)] = MenuListItem.DescriptionItem.copy(description,
            formatter.formatItemPrice(
                selection.menuItem, newQuantity, selection.selectedOptions, selection.menuItemOptions
            ))

        // The total scales proportionally, multiplying before dividing: 600 at quantity 2 stepped
        // to 3 gives 600 * 3 / 2 = 900, with integer truncation.
        val quantityRatio = formState.total.value * newQuantity / oldQuantity
        // The status closes only for a valid quantity; otherwise it keeps its previous value.
        return formState.copy(
            fields = fields,
                total = Amount(quantityRatio, formatter.formatQuantity(quantityRatio)),
                status = if (quantityValid) DisplayState.Closed.INSTANCE else formState.status)
    }
}
