/*
 * Compares two visit-based goals by getRequiredVisitCount through Kotlin's compareValues, so
 * sorting with it puts fewer visits first.
 */
package app.order;


import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import java.util.Comparator;

/** Orders visit-based goals by their required visit count. */
public final class VisitGoalComparator<T> implements Comparator {
    @Override
    public final int compare(final Object first, final Object second) {
        // As a raw Comparator it casts each argument to the goal type, so elements of any other
        // type throw ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal)first).getRequiredVisitCount(), 
                ((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal)second).getRequiredVisitCount());
    }
}
