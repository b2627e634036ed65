/*
 * Binds one Reward into a RewardsAdapter2 row inside a Robolectric activity and checks the title,
 * description and visible pause switch. It then checks that a tap and a switch change both reach
 * the RewardListener. events records both callbacks in one list, so its order shows which one
 * fired first.
 */
package app.levelup.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Reward;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A "my rewards" row: shows the reward, a tap selects it and the switch pauses it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class RewardsAdapter2Test {

    @org.junit.After
    public void tearDown() {
        // Koin's global context is static and outlives the test's application, so it is stopped
        // after every test.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void rowShowsRewardAndReportsSelectionAndPause() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The theme is set before the row is inflated, so the row's layout resolves its attributes
        // against it.
        activity.setTheme(R.style.LevelUp_HomeScreenTheme);
        List<Object> events = new ArrayList<>();
        RewardsAdapter2 adapter = new RewardsAdapter2(activity, new RewardsAdapter2.RewardListener() {
            @Override
            public void onRewardPausedChanged(String rewardId, boolean active) {
                events.add(rewardId + "=" + active);
            }

            @Override
            public void onRewardSelected(Reward reward) {
                events.add(reward);
            }
        });
        Reward reward = new Reward("", null, "Long text", null, "r-7", true, false, null,
                Collections.emptyList(), "Free juice", true, false, true, false, true, null);
        // The reward is added straight to adapter.rewards, so binding position 0 reads it.
        adapter.rewards.add(reward);

        RewardsAdapter2.RewardViewHolder holder =
                (RewardsAdapter2.RewardViewHolder) adapter.createViewHolder(parent(activity), 0);
        adapter.bindViewHolder(holder, 0);

        assertEquals("Free juice", holder.title.getText().toString());
        assertEquals("Long text", holder.description.getText().toString());
        assertEquals(View.VISIBLE, holder.pauseSwitch.getVisibility());

        holder.itemView.performClick();
        // Unchecking the switch is expected to report true as the second argument, so the value
        // passed is the opposite of the switch's checked state.
        holder.pauseSwitch.setChecked(false);

        // Exactly two events: the Reward itself from the click first, then the pause change for id
        // r-7.
        assertEquals(2, events.size());
        assertSame(reward, events.get(0));
        assertEquals("r-7=true", events.get(1));
    }

    /**
     * A RecyclerView with a LinearLayoutManager that serves as the parent when the adapter creates
     * its view holder.
     */
    private static RecyclerView parent(AppCompatActivity activity) {
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        return parent;
    }
}
