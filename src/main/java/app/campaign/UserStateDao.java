/*
 * Declares stored per-campaign progress operations: loadUserState queries by campaign id,
 * insertUserState adds a row, and clear removes rows.
 */
package app.campaign;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface UserStateDao extends Transacter {
    Query<UserStateEntity> loadUserState(final long campaignId);

    /**
     * campaignId is boxed here but primitive in loadUserState and UserStateEntity.
     */
    void insertUserState(final Long campaignId, final double currentCyclePercentComplete,
                         final int currentCycleVisitNumber,
                         final int numQualifiedVisits, final int numVisitsFromNextReward,
                         final int visitNumberOfNextReward);

    void clear();
}
