/*
 * Declares storage operations for purchasable reward rows: two by-id Query lookups, clearing, and
 * a save taking every column, grouped through Transacter.
 */
package app.campaign;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.Query;

public interface PurchasableProgressRewardService extends Transacter {
    /**
     * Same signature as loadReward; the two differ only in what the implementation does with the
     * Query.
     */
    Query<PurchasableProgressRewardEntity> observeReward(long id);

    void clear();

    Query<PurchasableProgressRewardEntity> loadReward(long id);

    /**
     * id is a primitive long here, so the caller must always supply one.
     */
    void saveReward(long id, long campaignId, String description, String details, String formattedRequiredProgress, String imageUrl, String name, String purchasableProgressRewardDescription, String purchasableUntil, int requiredProgressAmount, long rewardId);
}
