package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.GiftCardValueOrder

/**
 * Builds [GiftCardValueOrder] from the API's JSON (wrapped under "gift_card_value_order") and request bodies from it.
 */
class GiftCardValueOrderJsonFactory : GsonModelFactory<GiftCardValueOrder>("gift_card_value_order", GiftCardValueOrder::class.java, true)
