/*
 * Checks that the rewards store adapter already holds the gift card entry at position 0 before any
 * reward is added. A reward added to its items list lands at position 1. The test creates and
 * binds a view holder for each position by hand, checks each card's title, and clicks both cards
 * to check that each tap reaches the listener in click order.
 */
package app.levelup.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PurchasableReward;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rewards store list: the gift card entry and a reward card, each tap goes to the listener. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class RewardsStoreAdapterTest {

    /**
     * Stops the global Koin context after every test, so the next Robolectric test does not find
     * one still running.
     */
    @org.junit.After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void cardsShowTheirTextAndReportTaps() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The theme is set before any card is inflated, because the views are inflated from this
        // activity's context and take their theme attributes from it.
        activity.setTheme(R.style.LevelUp_HomeScreenTheme);
        // Both callbacks write to this one list, either the reward object or the "gift card"
        // marker string, so the order of the two clicks can be checked by index.
        List<Object> taps = new ArrayList<>();
        RewardsStoreAdapter adapter = new RewardsStoreAdapter(activity, new RewardsStoreAdapter.RewardsStoreListener() {
            @Override
            public void onRewardClicked(PurchasableReward reward) {
                taps.add(reward);
            }

            @Override
            public void onGiftCardClicked() {
                taps.add("gift card");
            }
        });
        // Only "Smoothie" is checked later, as the card title; the other constructor arguments
        // only need to be accepted.
        PurchasableReward reward = new PurchasableReward(null, "Any size", 5L, "Smoothie", 250L);
        // Nothing is notified here: no RecyclerView observes this adapter, and the holders below
        // are created and bound directly.
        adapter.items.add(new RewardsStoreAdapter.RewardsStoreItem.Reward(reward));
        RecyclerView parent = parent(activity);

        // The view type comes from getItemViewType, so each position gets the same layout a real
        // list would give it.
        RecyclerView.ViewHolder giftCard = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(giftCard, 0);
        RecyclerView.ViewHolder rewardCard = adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder(rewardCard, 1);

        assertEquals(activity.getString(R.string.levelup_rewards_store_gift_card_title),
                ((TextView) giftCard.itemView.findViewById(R.id.levelup_rewards_store_card_title)).getText().toString());
        assertEquals("Smoothie",
                ((TextView) rewardCard.itemView.findViewById(R.id.levelup_rewards_store_card_title)).getText().toString());

        // performClick runs the item's click listener synchronously, so the taps list is filled
        // before the assertions below.
        giftCard.itemView.performClick();
        rewardCard.itemView.performClick();
        assertEquals("gift card", taps.get(0));
        assertEquals(reward, taps.get(1));
    }

    /**
     * A RecyclerView with a layout manager serves as the inflation parent for the item views.
     */
    private static RecyclerView parent(AppCompatActivity activity) {
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        return parent;
    }
}
