package com.meldelia.levelup.core.model.ixletra

/**
 * The state of an order on the ordering service. [UNKNOWN] is the state of an order that has not
 * been given one.
 */
enum class State {
    UNKNOWN,
    PROCESSING,
    COMPLETED
}
