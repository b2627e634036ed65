/*
 * Orders values by string length alone, shorter first; equal lengths compare as 0, and any
 * non-String argument throws ClassCastException.
 */
package com.meldelia.levelup.ui.activity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StringLengthComparator<T> implements Comparator {

	@Override
	public final int compare(Object value1, Object value2) {
		return ComparisonsKt
				.compareValues(((String) value1).length(), ((String) value2).length());
	}

}
