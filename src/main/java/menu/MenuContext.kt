package menu

import com.meldelia.levelup.core.model.ixletra.MenuItem
import com.meldelia.levelup.core.model.ixletra.MenuOptionGroup

/**
 * Finds the option groups of a [MenuItem], including the groups nested under its options.
 */
class MenuContext(val menuItem: MenuItem) {

    /**
     * Every option group of [menuItem]: each top-level group followed by the groups nested under
     * its options, depth first.
     */
    val optionGroups: List<MenuOptionGroup> by lazy {
        val result = mutableListOf<MenuOptionGroup>()
        collect(menuItem.optionGroups, result)
        result
    }

    private fun collect(groups: List<MenuOptionGroup>, result: MutableList<MenuOptionGroup>) {
        groups.forEach { group ->
            result.add(group)
            group.options.forEach { option -> option.optionGroups?.let { collect(it, result) } }
        }
    }
}
