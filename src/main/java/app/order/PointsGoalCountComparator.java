/*
 * Compares points goals by getRequiredPointsCount using Kotlin's compareValues, giving ascending
 * order when a list is sorted with it.
 */
package app.order;


import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1;

import java.util.Comparator;

/** Orders points goals by their required points count. */
public final class PointsGoalCountComparator<T> implements Comparator {
    @Override
    public final int compare(final Object first, final Object second) {
        // Both arguments are cast to the goal type, so passing any other element type throws
        // ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((CampaignRepresentationSpendBasedPointsStatusV1.Goal)first).getRequiredPointsCount(), ((CampaignRepresentationSpendBasedPointsStatusV1.Goal)second).getRequiredPointsCount());
    }
}
