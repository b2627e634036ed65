/*
 * Recomputes the review order's tip and total when a percent tip changes. reduce finds the amount
 * entry, which is matched by itemType rather than by class, subtracts baseAmount from its value
 * and adds adjustment. It then rewrites the tip-percent entry's display and the amount entry's
 * value, and sets the view state's total to that same number. Two private predicates, each held as
 * one shared instance, select the entries.
 */
package app.ixletra.review

import app.order.Amount
import app.order.AmountFormatter
import app.revieworder.OrderListEntry
import app.revieworder.ReviewOrderViewState

/**
 * Transformation to apply a new tip last calculated to the view state.
 *
 * @property tipPercent the new tip percent
 * @property adjustment the newly calculated tip (value adjustment)
 * @property baseAmount amount subtracted from the current total
 * @property moneyFormatter formats money values
 */
class PercentTipTransform(
    val tipPercent: Int,
    val baseAmount: Long,
    val adjustment: Long,
    val moneyFormatter: AmountFormatter
) : ViewStateReducer() {

    override fun reduce(viewState: ReviewOrderViewState): ReviewOrderViewState {

        val after = viewState.items

        // first throws NoSuchElementException if no entry matches, and the matched entry must be
        // an AmountItem or the cast fails. Example: value 2500, baseAmount 300 and adjustment 450
        // give 2200 here and 2650 below.
        val totalWithoutTip = after
            .first(PercentAmountItemPredicate.instance)
            .let {
                it as OrderListEntry.AmountItem
                it.amount.value
                    .minus(baseAmount)
            }

        val totalWithTip = totalWithoutTip + adjustment

        val updatedItems = after
            .mapMatching(
                PercentTipItemPredicate.instance
            ) {
                it as OrderListEntry.TipPercentItem
                it.withTipDisplay(
                    percent = tipPercent,
                    display = moneyFormatter.formatAmount(adjustment)
                )
            }
            .mapMatching(
                PercentAmountItemPredicate.instance
            ) {
                it as OrderListEntry.AmountItem
                it.withAmount(
                    Amount(
                        totalWithTip,
                        moneyFormatter.formatAmount(totalWithTip)
                    )
                )
            }

        // The base reducer runs first, and its result is copied, so the items and total computed
        // here win over any that it produced.
        return super.reduce(viewState).copy(
            items = updatedItems,
            total = Amount(
                totalWithTip,
                moneyFormatter.formatAmount(totalWithTip)
            )
        )
    }

    private class PercentTipItemPredicate private constructor() :
        (OrderListEntry) -> kotlin.Boolean {

        override fun invoke(input: OrderListEntry): kotlin.Boolean {
            return input is OrderListEntry.TipPercentItem
        }

        companion object {
            val instance = PercentTipItemPredicate()
        }
    }

    private class PercentAmountItemPredicate private constructor() :
        (OrderListEntry) -> kotlin.Boolean {

        override fun invoke(input: OrderListEntry): kotlin.Boolean {
            return input.itemType == 19
        }

        companion object {
            val instance = PercentAmountItemPredicate()
        }
    }
}
