package com.meldelia.levelup.ui.fragment.rewards;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import java.util.Comparator;

/**
 * A comparator required to sort a list of {@link CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal} objects by {@code requiredVisitCount}.
 */
public final class VisitBasedGoalComparator<T> implements Comparator<CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal> {
    /**
     * Goals are compared by required visit count alone; no other field breaks ties.
     */
    @Override
    public final int compare(final CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal left, final CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal right) {
        return kotlin.comparisons.ComparisonsKt.compareValues(left.getRequiredVisitCount(), right.getRequiredVisitCount());
    }
}
