/*
 * Wraps a list of ready times as Date values, empty by default.
 */
package com.meldelia.levelup.core.model.ixletra

import java.util.Date

data class ReadyTimes(
    val readyTimes: List<Date>  = emptyList()
)
