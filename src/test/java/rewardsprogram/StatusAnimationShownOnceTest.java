package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.flow.NavigationFlowIntents;
import app.flow.StatusRewardFlow;

import com.meldelia.levelup.ui.screen.contentfeed.items.rewards.view.RewardsStatusActivity;
import com.meldelia.levelup.ui.screen.contentfeed.items.rewards.view.RewardsStatusFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The status list's celebration animation plays once: the first time the status
 * screen (RewardsStatusActivity with a StatusRewardFlow at the final status) opens, its fragment
 * shows the animation dialog and records that it was shown; opening the screen again shows none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class StatusAnimationShownOnceTest {

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The dialog the status fragment shows on open, if any. */
    private static DialogFragment animationOnOpen() {
        Intent intent = new Intent("com.meldelia.levelup.ui.screen.contentfeed.items.rewards.view.RewardsStatusActivity")
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new StatusRewardFlow(true, null, "Gold"));
        RewardsStatusActivity activity = Robolectric.buildActivity(RewardsStatusActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Gold", activity.getTitle().toString());
        Fragment status = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(status);
        assertEquals(RewardsStatusFragment.class, status.getClass());
        for (Fragment child : status.getChildFragmentManager().getFragments()) {
            if (child instanceof DialogFragment) {
                return (DialogFragment) child;
            }
        }
        return null;
    }

    @Test
    public void animationPlaysOnTheFirstOpenOnly() {
        // no animation frames while the looper idles: the animation, which closes itself at its end, stays open
        ShadowChoreographer.setPaused(true);
        assertNotNull(animationOnOpen());
        assertNull(animationOnOpen());
    }
}
