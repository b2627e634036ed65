/*
 * Loads the reward list from the database's reward store and converts each RewardEntity into the
 * core Reward model field by field. The only value that is converted rather than copied is the
 * remaining value, which becomes a MonetaryValue.
 */
package app.loader;

import android.content.Context;

import app.campaign.RewardEntity;
import app.database.DatabaseProvider;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.Reward;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RewardRequest extends BaseLoader.ListQueryLoader {
    public RewardRequest(Context context) {
        super(context, DatabaseProvider.requireDatabase().getRewardStore().get());
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.loader.BaseLoader.ListQueryLoader
    public final Object mapEntity(Object obj) {
        MonetaryValue monetaryValue;
        RewardEntity rewardEntity = (RewardEntity) obj;
        Intrinsics.checkNotNullParameter(rewardEntity, "entity");
        String rewardId = rewardEntity.rewardId;
        String createdAt = rewardEntity.createdAt;
        Map<String, String> customAttributes = rewardEntity.customAttributes;
        String description = rewardEntity.description;
        String expiresAt = rewardEntity.expiresAt;
        boolean isPausable = rewardEntity.isPausable;
        boolean isPaused = rewardEntity.isPaused;
        boolean isTransferable = rewardEntity.isTransferable;
        boolean isTransferRequired = rewardEntity.isTransferRequired;
        boolean isUsable = rewardEntity.isUsable;
        boolean isUsableAsCredit = rewardEntity.isUsableAsCredit;
        boolean isUsableNow = rewardEntity.isUsableNow;
        Long sourceCampaignId = rewardEntity.sourceCampaignId;
        List<String> tags = rewardEntity.tags;
        String title = rewardEntity.title;
        Number valueRemainingAmount = rewardEntity.valueRemainingAmount;
        // A null remaining amount gives a null MonetaryValue rather than zero. Otherwise longValue
        // is used, which drops any fraction if the stored Number is a Double, so 12.9 would become
        // 12.
        if (valueRemainingAmount != null) {
            monetaryValue = new MonetaryValue(valueRemainingAmount.longValue());
        } else {
            monetaryValue = null;
        }
        // Reward takes its arguments in its own order, not the read order above: rewardId comes
        // fifth, after expiresAt. Several neighbouring arguments are Strings or booleans, so a
        // swapped position still compiles but mixes fields.
        return new Reward(createdAt, customAttributes, description, expiresAt, rewardId, isPausable, isPaused, sourceCampaignId, tags, title, isTransferable, isTransferRequired, isUsable, isUsableAsCredit, isUsableNow, monetaryValue);
    }
}
