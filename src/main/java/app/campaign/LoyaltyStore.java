package app.campaign;

public interface LoyaltyStore extends bz.f_2 {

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
     * Takes a nullable Long, matching the merchantWebServiceId parameter of saveLoyalty.
     */
    bz.c_2<LoyaltyEntity> observeLoyalty(Long merchantWebServiceId);

    
}
