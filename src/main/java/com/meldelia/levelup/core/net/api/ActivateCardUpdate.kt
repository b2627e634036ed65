package com.meldelia.levelup.core.net.api

import androidx.annotation.Keep
import annotations.Keyed

/**
 * Activates a credit card.
 */
@Keyed(key = "credit_card")
@Keep
internal data class ActivateCardUpdate(@get:JvmName("activate") val activate: Boolean = false)
