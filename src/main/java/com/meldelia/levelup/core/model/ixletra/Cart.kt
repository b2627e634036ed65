package com.meldelia.levelup.core.model.ixletra

import com.meldelia.levelup.core.model.MonetaryValue

/**
 * The model for a cart.
 *
 * @property items The [List] of [IxleTraCartItem]s in the cart.
 */
public data class Cart(
        val configuration: IxleTraConfiguration = IxleTraConfiguration(),
        val items: List<IxleTraCartItem> = emptyList()) {

    /**
     * @return `true` if the cart is empty (has no [items]), `false` otherwise.
     */
    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * @return an [Order] based on this cart's [configuration] and [items] or `null` if the cart
     * is empty.
     */
    val order: Order? by lazy {
        // This is computed on first access and then cached for this instance.
        createOrder(configuration)
    }

    private fun createOrder(inConfiguration: IxleTraConfiguration) : Order? {
        return if (!isEmpty()) {
            inConfiguration.getOrder(items)
        } else {
            null
        }
    }

    /**
     * @return an [Order] based on this cart's [configuration] without a ready time and [items],
     * or `null` if the cart is empty.
     */
    val orderWithoutReadyTime: Order? by lazy {
        // copy changes only the configuration passed to createOrder; this cart's own configuration
        // keeps its readyAt.
        createOrder(configuration.copy(selectedReadyTime = null))
    }

    /**
     * Return the total amount of this cart from its [items] value.
     */
    val totalPrice: MonetaryValue by lazy {
        MonetaryValue(
                items.map {
                    // This sums the raw amount of each item, so an empty cart totals zero.
                    it.amount.amount
                }.sum())
    }
}
