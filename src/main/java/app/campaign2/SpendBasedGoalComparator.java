/*
 * Orders spend-based goals by their required spend amount, ascending. A goal without a required
 * spend amount counts as zero, so it sorts first among non-negative amounts.
 */
package app.campaign2;


import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;

import java.util.Comparator;

public final class SpendBasedGoalComparator<T> implements Comparator {
    @Override
    public final int compare(final Object t, final Object t2) {
        final MonetaryValue requiredSpendAmount = ((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal)t).getRequiredSpendAmount();
        int compareNullable = 0;
        Long amount2;
        if (requiredSpendAmount != null) {
            amount2 = requiredSpendAmount.getAmount();
        }
        else {
            amount2 = 0L;
        }
        final MonetaryValue requiredSpendAmount2 = ((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal)t2).getRequiredSpendAmount();
        Long amount3;
        if (requiredSpendAmount2 != null) {
            amount3 = requiredSpendAmount2.getAmount();
        }
        else {
            amount3 = 0L;
        }
        // Only the numeric amount is compared, never the MonetaryValue as a whole. For example,
        // 500 against 1000 gives a negative result, placing the 500 goal first.
        compareNullable = kotlin.comparisons.ComparisonsKt.compareValues(amount2, amount3);
        return compareNullable;
    }
}
