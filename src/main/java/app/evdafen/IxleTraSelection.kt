package app.evdafen

import com.meldelia.levelup.core.model.ixletra.MenuItem
import com.meldelia.levelup.core.model.ixletra.MenuOption
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup
import menu.MenuContext

/**
 * The options chosen so far for one [menuItem]: option ids mapped to their quantities. A new
 * selection is empty; an option without an entry has a quantity of zero.
 */
data class IxleTraSelection(val menuItem: MenuItem) {

    /**
     * Finds the option groups of [menuItem], nested ones included.
     */
    val menuItemOptions: MenuContext = MenuContext(menuItem)

    /**
     * Quantities of the selected options, keyed by option id.
     */
    @JvmField
    val selectedOptions: HashMap<Long, Int> = HashMap()

    /**
     * Every option group of [menuItem], each top-level group followed by its nested groups.
     */
    val optionGroups: List<MenuOptionGroup>
        get() = menuItemOptions.optionGroups

    /**
     * @return true when [id] has a quantity above zero.
     */
    fun isOptionSelected(id: Long): Boolean = (selectedOptions[id] ?: 0) > 0

    /**
     * Sets the quantity of the option [id]; a quantity of zero or less removes its entry.
     */
    fun setOptionQuantity(id: Long, quantity: Int) {
        if (quantity > 0) {
            selectedOptions[id] = quantity
        } else {
            selectedOptions.remove(id)
        }
    }

    /**
     * @return the option [id] from any of the [optionGroups], or null when there is none.
     */
    fun findOption(id: Long): MenuOption? =
        optionGroups.flatMap { it.options }.find { it.id == id }
}
