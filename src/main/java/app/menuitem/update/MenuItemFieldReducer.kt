/*
 * Turns a menu item form into its next display state. transform first looks for option group
 * headers drawn with the error appearance, and if it finds one the form moves to an Error state at
 * that header's index. Otherwise submitForm gathers the quantity, instructions, customer name and
 * selected option names into a SaveCartItem and hands it to the cart action handler. The handler's
 * first result becomes the new status: Saved on completion, Initial otherwise.
 */
package app.menuitem.update

import app.evdafen.IxleTraSelection
import com.kurejuicebar.kurejuicebar.android.app.R
import app.menu.item.DisplayState
import app.menu.item.FormState
import app.menu.item.HeaderAppearance
import app.menu.item.MenuListItem as MenuItemField
import app.menu.item.MenuListItem.CounterItem as Counter
import app.menu.item.MenuListItem.CustomerNameItem
import app.menu.item.MenuListItem.GroupHeaderItem
import app.menu.item.MenuListItem.InstructionsItem
import ixletra.cart.CartAction
import ixletra.cart.CartActionHandler
import ixletra.cart.CartState

class MenuItemFieldReducer(private val useCase: CartActionHandler) : OptionFormBase() {
    /**
     * Set at the start of each transform call and read by submitForm, so submitForm must only run
     * after transform has assigned it.
     */
    private lateinit var nestedOptionHelper: IxleTraSelection

    override fun transform(formState: FormState): FormState {
        // Throws a NullPointerException if the form has no nested option helper.
        nestedOptionHelper = formState.nestedOptionHelper!!
        val fields = formState.fields
        // Index of the last option group header still shown with the error appearance
        val currentGroupHasError = HeaderAppearance(
            R.drawable.levelup_order_ahead_option_group_error_background,
            R.style.levelup_order_ahead_menu_item_option_group_description_appearance_error,
            R.style.levelup_order_ahead_menu_item_option_group_name_appearance_error,
            R.style.levelup_order_ahead_menu_item_option_group_subtitle_appearance_error,

            R.color.levelup_order_ahead_option_group_drop_down_error,
            R.color.levelup_order_ahead_menu_item_header_description_error,

            R.color.levelup_order_ahead_menu_item_header_title_error,
            R.color.levelup_order_ahead_menu_item_header_subtitle_error
        ).let { errorAppearance ->
            fields.indexOfLast { it is GroupHeaderItem && it.appearance == errorAppearance }
        }
        // For example, error headers at indexes 2 and 5 give Error(5); with none, indexOfLast
        // returns -1 and the form is submitted.
        val result = if (currentGroupHasError != -1) DisplayState.Error(currentGroupHasError) else fields.submitForm(formState)
        return formState.copy(status = result)
    }

    private fun List<MenuItemField>.submitForm(formState: FormState): DisplayState {
        // Field types: 10 = quantity counter, 11 = special instructions, 12 = customer name
        val quantity = lastOrNull { it.type == 10 }.let { it as Counter }.quantity
        val specialInstructions =
            firstOrNull { it.type == 11 }?.let { it as? InstructionsItem }?.text ?: ""
        val customerName = lastOrNull { it.type == 12 }?.let { it as? CustomerNameItem }?.text
            ?.takeIf { it.isNotEmpty() } ?: ""
        val unitPriceInCents = formState.total.value

        // Names are joined across all groups in group order, then option order, so selected
        // "Large" and "Oat milk" give "Large, Oat milk".
        val names = nestedOptionHelper.optionGroups
            .flatMap { it.options }
            .filter { nestedOptionHelper.isOptionSelected(it.id) }
            .map { it.name }
            .joinToString(", ")

        val item = CartAction.SaveCartItem(
            unitPriceInCents,
            names,
            nestedOptionHelper.menuItem.id,
            formState.name,
            formState.nestedOptionHelper!!.selectedOptions,
            quantity,
            specialInstructions,
            customerName,
            null,
        )
        // Blocks until the use case emits its first result
        return useCase.handleAction(item)
            .map { result -> result.toDisplayState(item) }
            .toBlocking()
            .toIterable()
            .first()
    }
}

/**
 * A completed save reports the saved item (id, name, total and quantity); any other cart state
 * leaves the form in its initial status.
 */
private fun CartState.toDisplayState(item: CartAction.SaveCartItem): DisplayState =
    if (this is CartState.Completed) {
        DisplayState.Saved(item.menuItemId, item.name, item.price, item.quantity)
    } else {
        DisplayState.Initial.instance
    }
