package com.meldelia.levelup.core.model.tip

/**
 * A tip the user picked for a payment code: either a percentage ([PercentageTip]) or an amount
 * in US cents ([USCentTip]).
 *
 * @param T the type of [value].
 */
abstract class Tip<T> {

    /**
     * The tip: a percentage or an amount in cents, depending on the subclass.
     */
    abstract val value: T
}
