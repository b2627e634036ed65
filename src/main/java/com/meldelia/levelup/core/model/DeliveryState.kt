package com.meldelia.levelup.core.model

/**
 * The stages of a delivery, in order.
 */
enum class DeliveryState {
    ANTICIPATED,
    COMMITTED,
    ASSIGNED,
    IN_TRANSIT,
    DELIVERED
}
