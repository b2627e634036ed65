/*
 * Binds a paused Reward into a RewardsAdapter row inside a Robolectric activity. It checks that
 * the row uses the paused background and title colors and that checking the switch reports the
 * reward through the adapter's callback. The callback writes each toggle as "id=value" into a
 * list, so the expected calls can be compared as a whole.
 */
package app.levelup.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards8.RewardViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Reward;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The modular rewards list: a paused reward is drawn in the paused colors and its switch resumes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class RewardsAdapterTest {

    @After
    public void tearDown() {
        // Koin's global context is static and outlives the test's application, so it is stopped
        // after every test.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pausedRewardUsesPausedColorsAndSwitchResumesIt() {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        // The theme goes on before setup(), so the activity is created with it.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        // setup() runs the activity through its start-up lifecycle before any views are built from
        // it.
        AppCompatActivity activity = controller.setup().get();
        List<String> toggles = new ArrayList<>();
        RewardsAdapter adapter = new RewardsAdapter((rewardId, paused) -> toggles.add(rewardId + "=" + paused));
        adapter.rewards.add(new Reward("", null, "Any size", null, "r-9", true, true, null,
                Collections.emptyList(), "Free smoothie", false, false, true, false, true, null));
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));

        // The holder is cast to app.rewards8.RewardViewHolder, so the adapter must create that
        // type for view type 0.
        RewardViewHolder holder = (RewardViewHolder) adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);

        assertEquals("Free smoothie", holder.title.getText().toString());
        assertEquals(View.VISIBLE, holder.pauseSwitch.getVisibility());
        // The container background is cast to ColorDrawable, so the row must draw its background
        // as a plain color.
        assertEquals(ContextCompat.getColor(activity, R.color.levelup_modular_reward_background_paused),
                ((ColorDrawable) holder.container.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(activity, R.color.levelup_modular_reward_title_text_color_paused),
                holder.title.getCurrentTextColor());

        // Checking the switch is expected to report "r-9=false", meaning a checked switch reports
        // the reward as no longer paused.
        holder.pauseSwitch.setChecked(true);
        assertEquals(Collections.singletonList("r-9=false"), toggles);
    }
}
