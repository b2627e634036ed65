package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.Order

/**
 * Builds [Order] from the API's JSON (wrapped under "order") and request bodies from it.
 */
class OrderJsonFactory : GsonModelFactory<Order>("order", Order::class.java, true)
