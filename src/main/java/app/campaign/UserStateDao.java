package app.campaign;

public interface UserStateDao extends bz.f_2 {
    bz.c_2<UserStateEntity> loadUserState(final long campaignId);

    /**
     * campaignId is boxed here, unlike the primitive in loadUserState and UserStateEntity.
     */
    void insertUserState(final Long campaignId, final double currentCyclePercentComplete,
                         final int currentCycleVisitNumber,
                         final int numQualifiedVisits, final int numVisitsFromNextReward,
                         final int visitNumberOfNextReward);

    /**
     * Takes no campaignId.
     */
    void deleteUserState();
}
