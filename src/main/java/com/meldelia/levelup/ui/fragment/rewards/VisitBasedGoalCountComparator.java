/*
 * Orders visit-based goals ascending by required visit count; the comparator holds no state, so
 * the shared INSTANCE can be reused anywhere.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import java.util.Comparator;

/**
 * A comparator required to sort a list of {@link CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal} objects by {@code requiredVisitCount}.
 */
public final class VisitBasedGoalCountComparator implements Comparator<CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal> {
    public static final VisitBasedGoalCountComparator INSTANCE = new VisitBasedGoalCountComparator();

    @Override
    public final int compare(final CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal o1, final CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal o2) {
        final long j = o1.getRequiredVisitCount();
        // Three-way comparison without subtraction: 3 vs 5 gives -1, 5 vs 5 gives 0, and 8 vs 5
        // gives 1.
        return j == o2.getRequiredVisitCount() ? 0 : j < o2.getRequiredVisitCount() ? -1 : 1;
    }
}
