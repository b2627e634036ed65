/*
 * Walks a signed-out journey from the Rewards tab's constructive button to
 * RegistrationFlowActivity, drawing the signed-out rewards screen on the way.
 */
package signin;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.RegistrationFlowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import journey.Journey;

/** A new user opens registration from the signed-out rewards tab's button (it started nothing). */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class RewardsTabJoinTest {
    @Test
    public void theRewardsTabsButtonOpensRegistration() {
        try (Journey j = Journey.start()) {
            j.tap("Rewards");
            // Finding the button before drawing makes the test stop here if the tab never shows
            // it.
            j.find(R.id.constructive_button);
            j.draw("rewards_signed_out");
            j.tap(R.id.constructive_button);
            // Registration counts as opened only once that activity is current and its text1 view
            // is found.
            j.on(RegistrationFlowActivity.class);
            j.find(android.R.id.text1);
        }
    }
}
