/*
 * Recomputes the review order's tip and total when a fixed tip amount is entered. reduce takes the
 * amount entry's value, subtracts the optional adjustment and adds tipAmount. It then replaces the
 * monetary tip entry with a new one showing the formatted tip, writes the new total into the
 * amount entry and copies the same total into the view state. The predicates are single shared
 * instances passed to first and mapMatching.
 */
package app.ixletra.review

import app.order.Amount
import app.order.AmountFormatter
import app.revieworder.OrderListEntry
import app.revieworder.ReviewOrderViewState

/**
 * Transformation to apply a new tip last calculated to the view state.
 *
 * @property adjustment amount subtracted from the current total, if any
 * @property tipAmount the new tip amount
 * @property moneyFormatter formats money values
 */
class TipAmountTransform(
    val adjustment: Long?,
    val tipAmount: Long,
    val moneyFormatter: AmountFormatter
) : ViewStateReducer() {

    override fun reduce(viewState: ReviewOrderViewState): ReviewOrderViewState {

        val after = viewState.items

        // A null adjustment counts as zero. Example: value 2000, adjustment 250 and tipAmount 400
        // give 1750 and then 2150; with a null adjustment they give 2400. first throws if no entry
        // has the matching itemType.
        val totalWithoutTip = after
            .first(AmountItemPredicate.instance)
            .let {
                it as OrderListEntry.AmountItem
                it.amount.value - (adjustment ?: 0L)
            }

        val totalWithTip = totalWithoutTip + tipAmount

        val updatedItems = after
            .mapMatching(
                TipItemPredicate.instance
            ) {
                it as OrderListEntry.TipMonetaryItem
                // The replacement is built from the formatted tip alone rather than copied from
                // the old entry.
                OrderListEntry.TipMonetaryItem(
                    moneyFormatter.formatAmount(tipAmount)
                )
            }
            .mapMatching(
                AmountItemPredicate.instance
            ) {
                it as OrderListEntry.AmountItem
                it.withAmount(
                    Amount(
                        totalWithTip,
                        moneyFormatter.formatAmount(totalWithTip)
                    )
                )
            }

        return super.reduce(viewState).copy(
            items = updatedItems,
            total = Amount(
                totalWithTip,
                moneyFormatter.formatAmount(totalWithTip)
            )
        )
    }

    private class TipItemPredicate private constructor() : (OrderListEntry) -> kotlin.Boolean {

        override fun invoke(input: OrderListEntry): kotlin.Boolean {
            return input is OrderListEntry.TipMonetaryItem
        }

        companion object {
            val instance = TipItemPredicate()
        }
    }

    private class AmountItemPredicate private constructor() : (OrderListEntry) -> kotlin.Boolean {

        override fun invoke(input: OrderListEntry): kotlin.Boolean {
            return input.itemType == 19
        }

        companion object {
            val instance = AmountItemPredicate()
        }
    }
}
