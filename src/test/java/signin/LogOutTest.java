package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import app.database.DatabaseProvider;
import journey.Journey;

/** A signed-in person logs out from Settings and lands on the signed-out home (it left a blank screen). */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class LogOutTest {
    @Test
    public void logOutFromSettingsLandsOnTheSignedOutHome() {
        try (Journey j = Journey.startSignedIn("ann@example.com")) {
            logOut(j);
            assertEquals(Collections.singletonList("ContentFeedActivity"), j.stackNames());
            j.draw("home_after_log_out");
        }
    }

    /** Order tab, its menu's Settings, the Log out row; then the signed-out home shows its sign-in link. */
    static void logOut(final Journey j) {
        j.tap("Order");
        j.menu(R.id.levelup_content_feed_settings);
        j.find(j.context.getString(R.string.levelup_settings_log_out));
        j.draw("settings");
        j.tap(j.context.getString(R.string.levelup_settings_log_out));
        j.on(ContentFeedActivity.class);
        j.until(() -> DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOneOrNull() == null, "the session cleared");
        j.find(R.id.header_status_layout);
        assertNull(DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOneOrNull());
    }
}
