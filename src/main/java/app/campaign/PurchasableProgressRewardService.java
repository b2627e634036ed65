package app.campaign;

import app.utils.BaseService;
import app.utils.Single;

public interface PurchasableProgressRewardService extends BaseService {
    Single<PurchasableProgressRewardEntity> observeReward(long id);

    void clear();

    Single<PurchasableProgressRewardEntity> loadReward(long id);

    /**
     * Arguments follow the entity constructor order. Here id is a primitive long and cannot be
     * null.
     */
    void saveReward(long id, long campaignId, String description, String details, String formattedRequiredProgress, String imageUrl, String name, String purchasableProgressRewardDescription, String purchasableUntil, int requiredProgressAmount, long rewardId);
}
