/*
 * Maps add-funds states to AddFundsViewState: Loading gives a fixed state built from true and 7,
 * UpdateAddFundsText or Retry goes through buildState with a chosen amount, and any other state
 * raises an error. buildState needs addFundsValues to hold at least five amounts, since its picker
 * reads indexes 0 to 4.
 */
package wallet

import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.NumberFormatType
import ui.feed.MultiPickerItem
import ui.feed.TextRowItem
import text.TextStyle
import mapping.ViewStateMapper
import giftcard.reload.LoadFundsState
import text.TextResource
import wallet2.AddFundsViewState

class ValueState(
    private val currentBalance: MonetaryValue,
    private val addFundsValues: List<MonetaryValue>
) : ViewStateMapper<LoadFundsState, AddFundsViewState> {

    override fun mapToViewState(domainState: LoadFundsState): AddFundsViewState {
        // Retry falls back to the third preset amount, addFundsValues[2].
        return when (domainState) {

            LoadFundsState.Loading.INSTANCE -> AddFundsViewState(
                true, 7
            )

            is LoadFundsState.UpdateAddFundsText -> buildState(domainState.value)

            is LoadFundsState.Retry -> buildState(addFundsValues[2])
            else -> error("Invalid domain state $domainState")
        }
    }

    /**
     * Builds the primary button text from the amount formatted with DROP_CENTS_IF_ZERO, then
     * passes the amount itself, a row showing currentBalance under the preload balance label, and
     * the five-option picker.
     */
    fun buildState(value: MonetaryValue): AddFundsViewState {
        // indexOf gives -1 when the amount is not one of the presets, and that value reaches the
        // picker unchanged.
        val addFundsSelectedIndex = addFundsValues.indexOf(value)
        return AddFundsViewState(

            TextResource.fromResource(
                R.string.levelup_add_funds_primary_button,
                value.copy(numberFormatType = NumberFormatType.DROP_CENTS_IF_ZERO).currencyFormatAmount
            ),
            value,
            listOf(
                TextRowItem(
                    text.TextBinder.EMPTY, TextResource(monetaryValue = currentBalance), false, true, false, TextResource(
                        null,
                        null,
                        R.string.levelup_wallet_preload_balance_text,
                        arrayOf<Any>().toList(),
                        TextStyle.DEFAULT
                    ),
                    app.image.FlexImageBindings.EMPTY_IMAGE,
                    516
                ),
                MultiPickerItem(
                    TextResource.fromMonetaryValue(addFundsValues[0]), addFundsValues[0],
                    TextResource.fromMonetaryValue(addFundsValues[1]), addFundsValues[1],
                    TextResource.fromMonetaryValue(addFundsValues[2]), addFundsValues[2],
                    TextResource.fromMonetaryValue(addFundsValues[3]), addFundsValues[3],
                    TextResource.fromMonetaryValue(addFundsValues[4]), addFundsValues[4],
                    addFundsSelectedIndex,
                )
            ),
            false
        )
    }
}
