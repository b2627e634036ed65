/*
 * Replaces the stored reward list in one call. It empties the owner's
 * PurchasableProgressRewardService, saves each reward in list order with the same timestamp, and
 * returns the input list. As a Callable it does nothing until call is invoked, so whoever runs it
 * decides the thread and the timing.
 */
package app.zalvevel;

import app.campaign.PurchasableProgressRewardService;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaveRewardsCallable implements Callable {

    public final RewardsRepository2 owner;
    public final List rewards;
    /**
     * One timestamp for every row saved in a call, so all rewards from one save carry the same
     * value.
     */
    public final long timestamp;

    @Override
    public Object call() {
        RewardsRepository2 repository = this.owner;
        Iterable rewardList = this.rewards;
        long finalTimestamp = this.timestamp;

        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(rewardList, "$rewards");

        // Clearing first means stored rewards absent from the new list are removed. If a save
        // below throws, the rows written before it stay and the rest are missing, since no
        // transaction is opened here.
        repository.queries.clear();

        ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rewardList, 10));

        for (Object element : rewardList) {
            PurchasableProgressReward reward = (PurchasableProgressReward) element;
            PurchasableProgressRewardService queries = repository.queries;
            Intrinsics.checkNotNullParameter(queries, "<this>");
            Intrinsics.checkNotNullParameter(reward, "reward");
            queries.saveReward(
            reward.getId(),
            finalTimestamp,
            reward.getDescription(),
            reward.getDetails(),
            reward.getFormattedRequiredProgress(),
            reward.getImageUrl(),
            reward.getName(),
            reward.getPurchasableProgressRewardDescription(),
            reward.getPurchasableUntil(),
            reward.getRequiredProgressAmount(),
            reward.getId());
            destination.add(Unit.INSTANCE);
        }

        // Returns the list it was given, so a caller chaining on the result gets the same rewards
        // back after they are saved.
        return rewardList;
    }

    public SaveRewardsCallable(RewardsRepository2 owner, List rewards, long timestamp) {
        this.owner = owner;
        this.rewards = rewards;
        this.timestamp = timestamp;
    }
}
