package com.meldelia.levelup.core.model.tip

/**
 * A tip given as an amount in US cents, e.g. 250 for $2.50.
 */
data class USCentTip(override val value: Int) : Tip<Int>()
