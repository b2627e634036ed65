/*
 * Orders visit-based goals by required visit count, ascending. Unlike the spend and points
 * comparators it applies no zero default; compareValues places a null count before all others.
 */
package app.campaign2;


import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import java.util.Comparator;

public final class VisitGoalComparator<T> implements Comparator {
    @Override
    public final int compare(final Object t, final Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal)t).getRequiredVisitCount(), ((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal)t2).getRequiredVisitCount());
    }
}
