package com.meldelia.levelup.core.model.factory.json.ixletra

import com.meldelia.levelup.core.model.factory.json.GsonModelFactory
import com.meldelia.levelup.core.model.ixletra.ViewableOrder

/**
 * Builds an order-ahead [ViewableOrder] from the API's JSON (wrapped under "order") and request bodies
 * from it.
 */
class ViewableOrderJsonFactory : GsonModelFactory<ViewableOrder>("order", ViewableOrder::class.java, true)
