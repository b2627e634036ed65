/*
 * Orders points-based goals by required points count, ascending. A goal with no count is treated
 * as needing zero points, so it sorts with the zero-point goals.
 */
package app.campaign2;


import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;

import java.util.Comparator;

/**
 * The raw Comparator casts both arguments to Goal, so sorting a list that holds any other type
 * throws ClassCastException.
 */
public final class PointsGoalComparator<T> implements Comparator {
    @Override
    public final int compare(final Object t, final Object t2) {
        final Long requiredPointsCount = ((CampaignRepresentationSpendBasedPointsStatusV1.Goal)t).getRequiredPointsCount();
        int compareNullable = 0;
        Long n;
        if (requiredPointsCount != null) {
            n = requiredPointsCount.longValue();
        }
        else {
            n = 0L;
        }
        final Long requiredPointsCount2 = ((CampaignRepresentationSpendBasedPointsStatusV1.Goal)t2).getRequiredPointsCount();
        final Long n2;
        if (requiredPointsCount2 != null) {
            n2 = requiredPointsCount2.longValue();
        }
        else {
            n2 = 0L;
        }
        compareNullable = kotlin.comparisons.ComparisonsKt.compareValues(n, n2);
        return compareNullable;
    }
}
