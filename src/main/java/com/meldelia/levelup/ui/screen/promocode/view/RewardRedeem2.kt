package com.meldelia.levelup.ui.screen.promocode.view

import app.analytics.ScreenEvent

/**
 * Screen event logged each time the promo code (reward redeem) screen comes to the foreground.
 * It carries no parameters.
 */
object RewardRedeem2 : ScreenEvent {
    override fun eventName(): String = "reward redeem"

    override fun eventParams(): Map<String, Any>? = null
}
