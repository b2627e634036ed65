/*
 * Receives each list of purchasable rewards from an Rx stream, stores it on RewardsStoreFragment
 * and rebuilds that fragment's RewardsStoreAdapter from it. Each reward becomes a Reward item, one
 * gift card item goes at the top or bottom according to a boolean resource, and the content is
 * then shown. The adapter must already be set when a list arrives.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PurchasableReward;

import app.levelup.adapter.RewardsStoreAdapter;
import app.rx.LoggingSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribe to the list of rewards and update the adapter.
 *
 * Subclass of {@link LoggingSubscriber} that maintains a reference to the {@link RewardsStoreFragment listing fragment}.
 */
public final class RewardsListSubscriber extends LoggingSubscriber {
    public final RewardsStoreFragment fragment;

    public RewardsListSubscriber(final RewardsStoreFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onNext(final Object o) {
        final List rewards = (List) o;
        // A null list fails here, before the fragment is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewards, "rewards");
        final RewardsStoreFragment fragment = this.fragment;
        fragment.rewards = rewards;
        final RewardsStoreAdapter rewardsStoreAdapter = fragment.adapter;
        if (rewardsStoreAdapter != null) {
            // Clearing first makes each emission replace the items instead of appending to them.
            rewardsStoreAdapter.items.clear();
            final ArrayList items = rewardsStoreAdapter.items;
            // The capacity is the list's size; the 10 applies only to iterables that are not
            // collections.
            final ArrayList rewardItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rewards, 10));
            for (final PurchasableReward reward : (List<PurchasableReward>) rewards) {
                rewardItems.add(new RewardsStoreAdapter.RewardsStoreItem.Reward(reward));
            }
            items.addAll(rewardItems);
            // Example: three rewards give [gift card, R1, R2, R3] when the flag is true and [R1,
            // R2, R3, gift card] when it is false.
            if (rewardsStoreAdapter.context.getResources().getBoolean(R.bool.levelup_is_rewards_store_gift_card_on_top)) {
                rewardsStoreAdapter.items.add(0, RewardsStoreAdapter.RewardsStoreItem.GiftCardItem.INSTANCE);
            } else {
                rewardsStoreAdapter.items.add(RewardsStoreAdapter.RewardsStoreItem.GiftCardItem.INSTANCE);
            }
            rewardsStoreAdapter.notifyDataSetChanged();
            this.fragment.setContentVisible(true);
        } else {
            // An unset adapter raises an uninitialized-property exception naming adapter, so the
            // throw null is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
