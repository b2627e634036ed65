/*
 * Replaces all stored rewards with a fresh RewardList. When invoked, it ignores its argument,
 * clears the store, saves each reward through EntitySaver and returns Unit.
 */
package app.refresh;

import app.campaign.RewardStore;

import com.meldelia.levelup.core.model.Reward;
import com.meldelia.levelup.core.model.RewardList;

import kotlin.Unit;

import java.util.AbstractCollection;

import app.database.EntitySaver;

import kotlin.jvm.functions.Function1;

public final class RewardRefreshAction implements Function1 {
    public final RewardStore store;
    public final RewardList rewards;

    public RewardRefreshAction(RewardStore store, RewardList rewards) {
        this.store = store;
        this.rewards = rewards;
    }

    @Override
    public final Object invoke(Object transaction) {
        store.clear();

        // The cast requires the RewardList to be an AbstractCollection of Reward; an empty list
        // leaves the store cleared.
        for (Reward reward : (AbstractCollection<Reward>) rewards) {
            EntitySaver.saveReward(store, reward);
        }

        return Unit.INSTANCE;
    }
}
