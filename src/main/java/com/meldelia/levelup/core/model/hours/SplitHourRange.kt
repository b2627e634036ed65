package com.meldelia.levelup.core.model.hours

/**
 * Defines the hours range for two different days.
 */
public data class SplitHourRange(

    /**
     * The hour ranges for the day at index 0.
     */
    val rangeForFirstDay: HourRange = HourRange(),
    /**
     * The hour ranges for the day at index 1.
     */
    val rangeForSecondDay: HourRange = HourRange())
