/*
 * Describes the reward store: get() returns a SQLDelight Query over RewardEntity rows, saveReward
 * writes one reward, and clear() empties the store.
 */
package app.campaign;

import java.util.List;
import java.util.Map;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface RewardStore extends Transacter {

    Query<RewardEntity> get();

    /**
     * The parameters differ from RewardEntity's fields: there is a key and a String
     * valueRemaining, and no rewardRecordId or rewardId, and the order also differs from the
     * entity constructor.
     */
    void saveReward(
            String key,
            String createdAt,
            String description,
            Map<String, String> customAttributes,
            String expiresAt,
            String title,
            boolean isPausable,
            boolean isPaused,
            boolean isTransferable,
            boolean isTransferRequired,
            boolean isUsable,
            boolean isUsableAsCredit,
            boolean isUsableNow,
            Long sourceCampaignId,
            List<String> tags,
            String valueRemaining,
            Long valueRemainingAmount);

    void clear();
}
