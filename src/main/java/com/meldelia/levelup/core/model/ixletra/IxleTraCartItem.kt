/*
 * Builds and holds one cart line item from one of three sources: a suggested order item, a menu
 * item plus chosen option ids and quantities, or raw stored values. Each factory copies the option
 * map into a new HashMap and builds a comma-joined description from option names. The two
 * menu-based paths compute the price differently: one sums prices itself, the other delegates to
 * OrderPriceCalculator. The item converts back into a SimplifiedOrderItem when its selections need
 * to be sent on.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcelable
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.OrderItem
import kotlinx.parcelize.Parcelize
import menu.MenuContext
import pricing.OrderPriceCalculator

/**
 * Every property has a default, so the type can be built empty; Parcelize supplies the Parcelable
 * code.
 */
@Parcelize
public data class IxleTraCartItem(
    val amount: MonetaryValue = MonetaryValue(),
    val description: String = "",
    val id: Long? = null,
    val menuItemId: Long = 0,
    val name: String = "",
    val optionIdsToQuantities: Map<Long, Int> = emptyMap(),
    val quantity: Int = 0,
    val recipientName: String? = null,
    val specialInstructions: String? = null,
    val upsellId: Long? = null
) : Parcelable {

    /**
     * Rebuilt on each read; it carries menuItemId as its id, and the cart id and description are
     * not included.
     */
    public val simplifiedOrderItem: SimplifiedOrderItem
        get() = SimplifiedOrderItem(
            id = menuItemId,
            options = SimplifiedOrderOption
                .convertToListOfOrderOptions(optionIdsToQuantity = optionIdsToQuantities),
            quantity = quantity,
            recipientName = recipientName,
            specialInstructions = specialInstructions,
            upsellId = upsellId
        )

    /**
     * Only the selection-based withSelections sets id; fromSuggestedOrderItem always leaves it
     * null.
     */
    public fun hasId(): Boolean = id != null

    public companion object {

        @JvmStatic
        public fun fromSuggestedOrderItem(orderItem: OrderItem): IxleTraCartItem {
            val optionNames = orderItem.selectedOptions.map { it.name }
            val optionPrices = orderItem.selectedOptions.map { it.priceAmount.amount }
            val optionIdsToQuantities =
                orderItem.selectedOptions.map { it.id to it.quantity }.toMap()
            val totalOptionPrice = optionPrices.sum()
            val unitPrice = orderItem.priceAmount.amount + totalOptionPrice
            val price = unitPrice * orderItem.quantity

            // No recipientName is taken here, so it stays null.
            return IxleTraCartItem(
                amount = MonetaryValue(
                    amount = price
                ),
                description = buildDescription(optionNames = optionNames),
                menuItemId = orderItem.id,
                name = orderItem.name,
                optionIdsToQuantities = HashMap(optionIdsToQuantities),
                quantity = orderItem.quantity,
                specialInstructions = orderItem.specialInstructions,
                upsellId = orderItem.upsellId
            )
        }

        @JvmStatic
        @JvmOverloads
        public fun withSelections(
            menuItem: MenuItem,
            id: Long?,
            selectedOptionIdsToQuantities: Map<Long, Int>,
            quantity: Int,
            specialInstructions: String?,
            recipientName: String? = null
        ): IxleTraCartItem {
            // One MenuContext serves both the price calculation and the option-name lookup below.
            val menuContext = MenuContext(menuItem = menuItem)
            val orderItemCalculator = OrderPriceCalculator(
                menuItem = menuItem,
                menuContext = menuContext
            )

            val price = orderItemCalculator.calculate(
                optionIdsToQuantities = selectedOptionIdsToQuantities,
                quantity = quantity
            )

            // Names follow menu order, not selection order; selected ids missing from the menu are
            // left out of the description but still kept in the map.
            val optionNames =
                getSelectedOptions(
                    menuContext = menuContext,
                    selectedOptionIds = selectedOptionIdsToQuantities.keys
                ).map { it.name }

            return IxleTraCartItem(
                amount = price,
                description = buildDescription(optionNames = optionNames),
                id = id,
                menuItemId = menuItem.id,
                name = menuItem.name,
                optionIdsToQuantities = HashMap(selectedOptionIdsToQuantities),
                quantity = quantity,
                recipientName = recipientName,
                specialInstructions = specialInstructions
            )
        }

        /**
         * Takes an already computed amount and description as given, with no recalculation against
         * a menu.
         */
        @JvmStatic
        public fun withSelections(
            amount: Long,
            id: Long?,
            description: String,
            menuItemId: Long,
            menuItemName: String,
            optionIdsToQuantities: HashMap<Long, Int>,
            quantity: Int,
            recipientName: String?,
            specialInstructions: String,
            upsellId: Long?
        ): IxleTraCartItem =
            IxleTraCartItem(
                amount = MonetaryValue(
                    amount = amount
                ),
                description = description,
                id = id,
                menuItemId = menuItemId,
                name = menuItemName,
                optionIdsToQuantities = HashMap(optionIdsToQuantities),
                quantity = quantity,
                recipientName = recipientName,
                specialInstructions = specialInstructions,
                upsellId = upsellId
            )

        /**
         * An empty list yields an empty description.
         */
        private fun buildDescription(optionNames: List<String>): String =
            optionNames.joinToString(", ")

        private fun getOptions(menuContext: MenuContext): List<MenuOption> =
            menuContext.optionGroups
                .flatMap { it.options }

        /**
         * Scans every option in every group, so an option listed in two groups appears twice.
         */
        private fun getSelectedOptions(
            menuContext: MenuContext,
            selectedOptionIds: Collection<Long>
        ): List<MenuOption> =
            getOptions(menuContext = menuContext)
                .filter { option -> selectedOptionIds.contains(option.id) }
    }
}
