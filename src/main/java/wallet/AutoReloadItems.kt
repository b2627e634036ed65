package wallet

import com.kurejuicebar.kurejuicebar.android.app.R
import text.TextResource
import ui.feed.DropdownItem
import ui.feed.ListItem
import ui.feed.TableRowControlItem
import wallet2.AutoReloadViewState

/**
 * Rows of the auto-reload screen: the on/off switch and the threshold and reload-amount pickers.
 * The sameness keys tell AutoReloadActionListener which row an action came from.
 */
object AutoReloadItems {
    const val SWITCH_KEY = "switchRowItem"
    const val THRESHOLD_KEY = "thresholdItem"
    const val BALANCE_KEY = "balanceItem"

    // Mask 16 makes the switch enabled.
    fun switchRow(id: Any, isChecked: Boolean, message: TextResource): TableRowControlItem =
        TableRowControlItem(id, message, isChecked, 16)

    fun createSwitchRowItem(autoReloadEnabled: Boolean): TableRowControlItem =
        switchRow(SWITCH_KEY, autoReloadEnabled, TextResource.fromResource(R.string.levelup_auto_reload_switch_item_body))

    fun createThresholdItem(selectedIndex: Int, items: List<String>): DropdownItem =
        picker(THRESHOLD_KEY, R.string.levelup_auto_reload_threshold_label, selectedIndex, emptyList(), items)

    fun createBalanceItem(selectedIndex: Int, disabledIndexes: List<Int>, items: List<String>): DropdownItem =
        picker(BALANCE_KEY, R.string.levelup_auto_reload_balance_label, selectedIndex, disabledIndexes, items)

    // Mask: no action argument or description, spinner enabled, default arrow icon and subtext,
    // label shown.
    private fun picker(key: String, label: Int, selectedIndex: Int, disabledIndexes: List<Int>, items: List<String>) =
        DropdownItem(
            key, null, null, selectedIndex, disabledIndexes, null, false,
            items.map { TextResource(text = it) }, null, false, TextResource.fromResource(label), 0x2 or 0x4 or 0x8 or 0x40 or 0x200 or 0x1000
        )
}

/** The auto-reload view state with Kotlin defaults. */
fun autoReloadViewState(
    items: List<ListItem> = emptyList(),
    shouldDisplayError: Boolean = false,
    isLoading: Boolean = false
): AutoReloadViewState = AutoReloadViewState(shouldDisplayError, items, isLoading, 0)
