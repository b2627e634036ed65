/*
 * Builds a UserStateEntity from the six values a user state cursor mapper reads, converting each
 * through Number so boxed Long, Double and Integer values become the primitives the entity takes.
 */
package app.database.queries;

import app.campaign.UserStateEntity;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Lambda;

public final class UserStateMapper extends Lambda implements Function6 {
    /**
     * Stateless, so one shared instance serves every query.
     */
    public static final UserStateMapper INSTANCE = new UserStateMapper();

    public UserStateMapper() {
        super(6);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // A null argument would fail here on unboxing; the cursor mapper rejects nulls in the
        // first two columns and yields ints for the rest.
        long campaignId = ((Number) obj).longValue();
        double currentCyclePercentComplete = ((Number) obj2).doubleValue();
        int currentCycleVisitNumber = ((Number) obj3).intValue();
        int numQualifiedVisits = ((Number) obj4).intValue();
        int numVisitsFromNextReward = ((Number) obj5).intValue();
        int visitNumberOfNextReward = ((Number) obj6).intValue();
        return new UserStateEntity(campaignId, currentCyclePercentComplete, currentCycleVisitNumber, numQualifiedVisits, numVisitsFromNextReward, visitNumberOfNextReward);
    }
}
