/*
 * Orders spend-based goals ascending by required spend amount, so Collections.sort puts the
 * smallest threshold first and goals with no amount before all others.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.RawSpendBasedStatusV1;

import java.util.Comparator;

/**
 * A comparator required to sort a list of {@link RawSpendBasedStatusV1.SpendBasedGoal} objects by {@code required_spend_amount}.
 */
public final class RawSpendBasedGoalComparator implements Comparator<RawSpendBasedStatusV1.SpendBasedGoal> {
    @Override
    public final int compare(final RawSpendBasedStatusV1.SpendBasedGoal lhs, final RawSpendBasedStatusV1.SpendBasedGoal rhs) {
        final MonetaryValue left = lhs.getRequiredSpendAmount();
        final MonetaryValue right = rhs.getRequiredSpendAmount();
        int result;
        // A null amount sorts before any set amount, and two nulls are equal; for example, null vs
        // 500 gives -1.
        if (left == null) {
            result = (right == null) ? 0 : -1;
        } else {
            if (right == null) {
                result = 1;
            } else {
                final long leftAmount = left.getAmount();
                final long rightAmount = right.getAmount();
                // Comparing instead of subtracting avoids long overflow; for example, 500 vs 200
                // gives 1.
                result = leftAmount == rightAmount ? 0 : leftAmount < rightAmount ? -1 : 1;
            }
        }
        return result;
    }
}
