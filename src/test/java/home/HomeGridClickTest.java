/*
 * Starts the stub API server and signs a user in, then builds HomeActivity through its full
 * lifecycle and drains the main looper so the home fragment can be found by its tag. It lays the
 * grid out at a fixed size so the RecyclerView creates its item views. It then looks for the item
 * whose text matches the Locations label, clicks it, and compares the action of the next started
 * activity with the map activity's action string. The server lives in a field shared with
 * tearDown, which stops it after the test.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.home.view.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The signed-in home under the real application: the grid of home buttons shows under the home
 * fragment, and a tap on the Locations button opens the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class HomeGridClickTest {

    /**
     * Held in a field rather than a local so tearDown can stop the server that the test started.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void tapOnLocationsButtonOpensTheMap() throws Exception {
        server = ServerUser.startServer();
        // The sign-in happens before the activity is built, so HomeActivity starts with a
        // signed-in user.
        ServerUser user = ServerUser.signIn("home@example.com");

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.home.view.HomeActivity")).setup().get();
        // Runs the work posted to the main looper, such as fragment transactions, so the tag
        // lookup below can find the committed fragment.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment grid = activity.getSupportFragmentManager().findFragmentByTag("levelup_home_screen_modular");
        assertNotNull("no home button grid", grid);
        RecyclerView list = grid.requireView().findViewById(R.id.levelup_home_grid);
        // A measure and layout pass at exactly 1080 by 1920 makes the RecyclerView bind and attach
        // its item views; without it getChildCount can stay 0 and no button is found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String label = activity.getString(R.string.levelup_home_screen_locations_button_text);
        View button = null;
        // Items with no levelup_home_item_text view are skipped; if several items match the label,
        // the last match is kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.levelup_home_item_text);
            if (text != null && label.contentEquals(text.getText())) {
                button = list.getChildAt(i);
            }
        }
        // The message includes the child count, so an empty grid can be told apart from a missing
        // label.
        assertNotNull("no Locations button among " + list.getChildCount() + " grid items", button);

        button.performClick();
        // Returns the intent that the click started, or null if the click started nothing.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the tap started nothing", started);
        assertEquals(activity.getString(R.string.levelup_activity_map_v2), started.getAction());
    }
}
