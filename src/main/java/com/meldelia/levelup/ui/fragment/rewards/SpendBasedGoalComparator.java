/*
 * Orders spend-based campaign goals ascending by required spend amount, reading each amount as a
 * nullable Long and leaving the ordering to Kotlin's compareValues.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;

import java.util.Comparator;

/**
 * A comparator required to sort a list of {@link CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal} objects by {@code required_spend_amount}.
 */
public final class SpendBasedGoalComparator<T> implements Comparator<CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal> {
    @Override
    public final int compare(final CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal left, final CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal right) {
        MonetaryValue monetaryValue = left.getRequiredSpendAmount();
        final Long leftAmount = monetaryValue != null ? Long.valueOf(monetaryValue.getAmount()) : null;
        monetaryValue = right.getRequiredSpendAmount();
        final Long rightAmount = monetaryValue != null ? Long.valueOf(monetaryValue.getAmount()) : null;
        // compareValues treats null as less than any value, so goals without an amount sort first;
        // for example, null vs 300 is negative and 300 vs 300 is 0.
        return kotlin.comparisons.ComparisonsKt.compareValues(leftAmount, rightAmount);
    }
}
