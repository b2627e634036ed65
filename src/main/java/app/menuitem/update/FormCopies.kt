package app.menuitem.update

import app.menu.item.DisplayState
import app.menu.item.FormState
import app.menu.item.HeaderAppearance
import app.menu.item.MenuListItem
import app.order.Amount

/**
 * The Kotlin copy forms the menu item transforms call on the Java form models.
 */

/**
 * A copy of this form with the fields, total and status given; the selection helper and name are kept.
 */
internal fun FormState.copy(
    fields: List<MenuListItem> = this.fields,
    total: Amount = this.total,
    status: DisplayState = this.status
): FormState = copy(fields, nestedOptionHelper, name, total, status)

/**
 * A copy of this group header with a new summary text ([description], shown as the header's title), expanded
 * flag ([freeChoices]) and appearance; mask 383 keeps every other field.
 */
internal fun MenuListItem.GroupHeaderItem.copy(
    description: String,
    freeChoices: Boolean,
    appearance: HeaderAppearance
): MenuListItem.GroupHeaderItem = MenuListItem.GroupHeaderItem.copy(this, description, freeChoices, appearance, 383)
