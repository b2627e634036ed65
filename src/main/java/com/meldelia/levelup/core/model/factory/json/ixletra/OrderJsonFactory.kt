package com.meldelia.levelup.core.model.factory.json.ixletra

import com.meldelia.levelup.core.model.factory.json.GsonModelFactory
import com.meldelia.levelup.core.model.ixletra.Order

/**
 * Builds an order-ahead [Order] from the API's JSON (wrapped under "order") and request bodies
 * from it.
 */
class OrderJsonFactory : GsonModelFactory<Order>("order", Order::class.java, true)
