package com.meldelia.levelup.core.model.tip

/**
 * A tip given as a percentage of the bill, e.g. 15 for 15%.
 */
data class PercentageTip(override val value: Int) : Tip<Int>()
