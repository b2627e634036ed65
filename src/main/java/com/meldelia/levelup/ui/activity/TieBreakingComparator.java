/*
 * Applies a wrapped comparator first and, only on a tie, falls back to natural String order. This
 * gives a definite order to values the primary comparator treats as equal.
 */
package com.meldelia.levelup.ui.activity;

import java.util.Comparator;

import androidx.annotation.NonNull;
import kotlin.comparisons.ComparisonsKt;

public final class TieBreakingComparator<T> implements Comparator {

	@NonNull
	public final Comparator primaryComparator;

	@Override
	public final int compare(Object value1, Object value2) {
		int comparison = this.primaryComparator.compare(value1, value2);
		// For "ab" and "cd" under a length comparator the primary gives 0, so the String
		// comparison decides and "ab" sorts first; non-String values reaching this step throw
		// ClassCastException.
		if (comparison == 0) {
			comparison = ComparisonsKt
					.compareValues((String) value1, (String) value2);
		}
		return comparison;
	}

	public TieBreakingComparator(@NonNull Comparator primaryComparator) {
		this.primaryComparator = primaryComparator;
	}

}
