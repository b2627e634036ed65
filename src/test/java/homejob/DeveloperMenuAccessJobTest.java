package homejob;

import static org.junit.Assert.assertEquals;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.application.LevelUpApplication;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity;

import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With the developer menu's access settings as the app ships them (no shortcut, no access for
 * all users), a long press on the home's toolbar opens nothing, even for an internal user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LevelUpApplication.class)
public final class DeveloperMenuAccessJobTest {

    @Test
    public void withTheAccessSettingsOffTheLongPressOpensNothing() throws Exception {
        HomeJourneys.newProcess();
        try (Journey j = Journey.startSignedIn("dev@vendor-a.example")) {
            j.find("Spend $50, get $5");
            final int screens = j.stackNames().size();
            j.longPress(R.id.toolbar);
            j.settle();
            assertEquals(j.stackNames().toString(), screens, j.stackNames().size());
            j.on(ContentFeedActivity.class);
        }
    }
}
