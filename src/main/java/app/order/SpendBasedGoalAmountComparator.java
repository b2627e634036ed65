/*
 * Compares two spend-based goals by the long amount inside their required spend MonetaryValue,
 * using Kotlin's compareValues for ascending order.
 */
package app.order;


import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;

import java.util.Comparator;

/** Orders spend-based goals by their required spend amount; a missing amount compares as null. */
public final class SpendBasedGoalAmountComparator<T> implements Comparator {
    @Override
    public final int compare(final Object first, final Object second) {
        final MonetaryValue firstAmount = ((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal)first).getRequiredSpendAmount();
        // A goal with no required amount maps to null, which compareValues ranks below any number;
        // goals with amounts null, 500 and 200 sort as null, 200, 500.
        final Long required_spend_amount = firstAmount != null ? Long.valueOf(firstAmount.getAmount()) : null;
        final MonetaryValue secondAmount = ((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal)second).getRequiredSpendAmount();

        return kotlin.comparisons.ComparisonsKt.compareValues(required_spend_amount, secondAmount != null ? Long.valueOf(secondAmount.getAmount()) : null);
    }
}
