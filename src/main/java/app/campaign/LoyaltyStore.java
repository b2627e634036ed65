/*
 * Describes the loyalty store: clear() empties it, saveLoyalty writes one row from the
 * LoyaltyEntity columns in the same order, and observeLoyalty returns a SQLDelight Query for one
 * merchant.
 */
package app.campaign;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface LoyaltyStore extends Transacter {

    void clear(); 

    void saveLoyalty(
            boolean isLoyaltyEnabled,
            Long merchantWebServiceId,
            int ordersCount,
            Long potentialCredit,
            int progressPercentage,
            Long savings,
            Long shouldSpend,
            Long spendRemaining,
            Long totalVolume,
            Long willEarn);
    
    /**
     * Takes a boxed Long, so a null merchantWebServiceId can be passed.
     */
    Query<LoyaltyEntity> observeLoyalty(Long merchantWebServiceId);

    
}
