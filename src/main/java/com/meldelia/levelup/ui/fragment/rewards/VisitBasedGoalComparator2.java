/*
 * Orders visit-based goals by ascending required visit count, so sorting with it puts the goal
 * that needs the fewest visits first.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.campaign.RawVisitBasedStatusV1;

import java.util.Comparator;

/**
 * Compares {@link RawVisitBasedStatusV1.VisitBasedGoal} instances using the {@link RawVisitBasedStatusV1.VisitBasedGoal#getRequiredVisitCount} field.
 */
public final class VisitBasedGoalComparator2 implements Comparator<RawVisitBasedStatusV1.VisitBasedGoal> {

    @Override
    public final int compare(@NonNull final RawVisitBasedStatusV1.VisitBasedGoal one,
                             @NonNull final RawVisitBasedStatusV1.VisitBasedGoal two) {
        final long oneRequiredVisitCount = one.getRequiredVisitCount();
        final long twoRequiredVisitCount = two.getRequiredVisitCount();

        // Comparing the two long counts directly, rather than returning their difference, keeps
        // the result at -1, 0 or 1 with no narrowing to int; for example 3 against 10 gives -1, 10
        // against 3 gives 1, and 7 against 7 gives 0.
        if (oneRequiredVisitCount == twoRequiredVisitCount) {
            return 0;
        }
        return oneRequiredVisitCount < twoRequiredVisitCount
                ? -1
                : 1;
    }
}
