package app.ixletra.review

import app.order.Amount
import app.revieworder.OrderListEntry

/**
 * Replaces each item [predicate] accepts with [mapper]'s result and keeps the others, in a new list
 * of the same length and order (as ViewStateReducer.mapMatching does for the Java reducers).
 */
fun <T> List<T>.mapMatching(predicate: (T) -> Boolean, mapper: (T) -> T): List<T> =
    map { if (predicate(it)) mapper(it) else it }

/** This amount row with [amount] in place of its own. */
fun OrderListEntry.AmountItem.withAmount(amount: Amount): OrderListEntry.AmountItem =
    OrderListEntry.AmountItem.withAmount(this, amount)

/** This percent tip row showing [percent] and the tip's formatted [display]. */
fun OrderListEntry.TipPercentItem.withTipDisplay(percent: Int, display: String): OrderListEntry.TipPercentItem =
    OrderListEntry.TipPercentItem.withTipDisplay(this, percent, display)
