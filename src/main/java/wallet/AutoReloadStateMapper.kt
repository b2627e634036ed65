/*
 * Turns auto-reload events into AutoReloadViewState for a screen with an on/off switch row, a
 * threshold picker and a reload-amount picker. The constructor fixes whether auto reload is on and
 * the amounts both pickers offer; mapToViewState branches on the event and builds rows through the
 * AutoReloadItems helpers. formatCurrencyList supplies labels in list order, so picker indexes
 * match list indexes, and indexesBelow marks reload amounts smaller than a threshold as disabled.
 */
package wallet

import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.NumberFormatType
import ui.feed.ListItem
import ui.feed.TableRowControlItem
import text.TextStyle
import wallet.AutoReloadItems as AppHelpers
import mapping.ViewStateMapper
import giftcard.reload.AutoReloadEvent
import text.TextResource
import wallet2.AutoReloadViewState

class AutoReloadStateMapper(
    private val autoReloadEnabled: Boolean,
    private val thresholdValues: List<Long>,
    private val reloadBalanceValues: List<Long>
) : ViewStateMapper<AutoReloadEvent, AutoReloadViewState> {

    override fun mapToViewState(domainState: AutoReloadEvent): AutoReloadViewState {
        // Start shows only an unchecked switch row with its body text and no pickers, whatever
        // autoReloadEnabled is.
        if (domainState == AutoReloadEvent.Start.INSTANCE) {
            return autoReloadViewState(
                items = listOf(
                    AppHelpers.switchRow(
                        id = "switchRowItem",
                        isChecked = false,
                        message = TextResource(
                            null,
                            null,
                            R.string.levelup_auto_reload_switch_item_body,
                            arrayOf<Any>().toList(),
                            TextStyle.DEFAULT
                        )
                    )
                )
            )
        } else if (domainState is AutoReloadEvent.Reset) {
            // Reset turns the switch on and selects the first entry of each picker with nothing
            // disabled, ignoring autoReloadEnabled.
            return autoReloadViewState(
                items = listOf(
                    AppHelpers.createSwitchRowItem(autoReloadEnabled = true),
                    AppHelpers.createThresholdItem(
                        selectedIndex = 0,
                        items = formatCurrencyList(
                            thresholdValues
                        )
                    ),
                    AppHelpers.createBalanceItem(
                        selectedIndex = 0,
                        disabledIndexes = emptyList(),
                        items = formatCurrencyList(reloadBalanceValues)
                    )
                )
            )
        } else if (domainState is AutoReloadEvent.Error) {
            // Error sets only the error flag and leaves every other field to the helper's
            // defaults.
            return autoReloadViewState(shouldDisplayError = true)
        } else if (domainState is AutoReloadEvent.Initialize) {
            val summary = domainState.summary
            val preloadReloadThresholdAmount = summary.preloadReloadThresholdAmount.amount
            val preloadValueAmount = summary.preloadValueAmount.amount
            var selectedThresholdIndex: Int
            var selectedBalanceIndex: Int
            val items = mutableListOf<ListItem>(
                AppHelpers.createSwitchRowItem(autoReloadEnabled)
            )
            // When auto reload is off the list holds just the switch row.
            if (autoReloadEnabled) {
                selectedThresholdIndex =
                    thresholdValues.indexOf(preloadReloadThresholdAmount)
                // indexOf gives -1 when the saved amount is not offered, which falls back to the
                // first entry: thresholds [500, 1000] with a saved 750 select index 0.
                selectedThresholdIndex = if (selectedThresholdIndex == -1) 0 else selectedThresholdIndex
                items.add(
                    AppHelpers.createThresholdItem(
                        selectedIndex = selectedThresholdIndex,
                        items = formatCurrencyList(
                            thresholdValues
                        )
                    )
                )
                selectedBalanceIndex =
                    reloadBalanceValues.indexOf(preloadValueAmount)
                selectedBalanceIndex = if (selectedBalanceIndex == -1) 0 else selectedBalanceIndex
                // Disabled reload amounts come from the saved threshold amount, not the selected
                // index, so with reload amounts [1000, 2000, 5000] and a saved 1500 only index 0
                // is disabled, even though 1500 is not a listed threshold.
                items.add(
                    AppHelpers.createBalanceItem(
                        selectedIndex = selectedBalanceIndex,
                        disabledIndexes = indexesBelow(preloadReloadThresholdAmount),
                        items = formatCurrencyList(reloadBalanceValues)
                    )
                )
            }
            return autoReloadViewState(items = items)
        } else if (domainState == AutoReloadEvent.Cancel.INSTANCE) {
            // Cancel yields just a loading state.
            return autoReloadViewState(isLoading = true)
        } else if (domainState is AutoReloadEvent.UpdateThresholdValue) {
            val currentBalanceIndex = domainState.currentBalanceIndex
            val currentThresholdIndex = domainState.currentThresholdIndex
            // The event's indexes are used directly, so they must be valid for both lists or the
            // lookups throw.
            val disabledIndexes =
                indexesBelow(thresholdValues[currentThresholdIndex])
            // If the current reload amount is under the new threshold, selection moves to the
            // count of disabled entries, which is the first enabled index when reloadBalanceValues
            // ascends: amounts [1000, 2000, 5000], threshold 2500 and index 0 give disabled [0, 1]
            // and new index 2.
            val newBalanceIndex = if (reloadBalanceValues[currentBalanceIndex] < thresholdValues[currentThresholdIndex]) {
                disabledIndexes.size
            } else {
                currentBalanceIndex
            }
            return autoReloadViewState(
                items = listOf(
                    AppHelpers.createSwitchRowItem(autoReloadEnabled = true),
                    AppHelpers.createThresholdItem(
                        selectedIndex = currentThresholdIndex,
                        items = formatCurrencyList(
                            thresholdValues
                        )
                    ),
                    AppHelpers.createBalanceItem(
                        selectedIndex = newBalanceIndex,
                        disabledIndexes = disabledIndexes,
                        items = formatCurrencyList(reloadBalanceValues)
                    )
                )
            )
        } else {
            // Any other event type throws.
            throw IllegalStateException("Invalid Domain State: $domainState")
        }
    }

    /**
     * Wraps each value in a MonetaryValue with DROP_CENTS_IF_ZERO and keeps input order; an empty
     * list gives an empty list.
     */
    fun formatCurrencyList(
        values: List<Long>
    ): List<String> {
        val formattedCurrencies = ArrayList<String>(values.size)
        for (value in values) {
            formattedCurrencies.add(
                MonetaryValue(value)
                    .copy(numberFormatType = NumberFormatType.DROP_CENTS_IF_ZERO)
                    .currencyFormatAmount
            )
        }
        return formattedCurrencies
    }

    /**
     * Scans reloadBalanceValues, not thresholdValues, with a strict test, so an amount equal to
     * the value stays enabled: [1000, 2000] against 2000 gives [0].
     */
    fun indexesBelow(
        value: Long
    ): List<Int> {
        val indexes = ArrayList<Int>()
        var index = 0
        for (thresholdValue in reloadBalanceValues) {
            if (thresholdValue < value) {
                indexes.add(index)
            }
            index++
        }
        return indexes
    }
}
