package pricing

import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.ixletra.MenuItem
import menu.MenuContext

/**
 * Prices a [menuItem] with a selection of options from the groups [menuContext] finds.
 */
class OrderPriceCalculator(val menuItem: MenuItem, val menuContext: MenuContext) {

    /**
     * @return the price of [quantity] items with the options of [optionIdsToQuantities]. In each
     * group the first selected options, up to the group's free choices and in the group's option
     * order, cost nothing; the others cost their price times their quantity. Option prices are per
     * item: a base of 500 plus options of 50 at quantity 2 gives 1100.
     */
    fun calculate(optionIdsToQuantities: Map<Long, Int>, quantity: Int): MonetaryValue {
        var optionsPrice = 0L
        menuContext.optionGroups.forEach { group ->
            var freeChoicesUsed = 0L
            group.options
                .filter { (optionIdsToQuantities[it.id] ?: 0) > 0 }
                .forEach { option ->
                    if (group.freeChoices > freeChoicesUsed) {
                        freeChoicesUsed++
                    } else {
                        optionsPrice += (optionIdsToQuantities[option.id] ?: 0) * option.priceAmount.amount
                    }
                }
        }
        return MonetaryValue((menuItem.priceAmount.amount + optionsPrice) * quantity)
    }
}
