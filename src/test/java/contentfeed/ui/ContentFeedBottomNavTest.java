/*
 * Checks ContentFeedBottomNav against a recording Navigator, with no activity involved. Selecting
 * the home, order, pay and rewards tabs in turn must produce exactly four navigate calls, to
 * NoDataScreenA, NoDataScreenB, PayScreen and a MineTecTabContainerScreen. The first call must
 * pass the shared navigationOptions object itself.
 */
package contentfeed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ContextThemeWrapper;

import app.dialog.DialogArguments;
import app.flow.Flow;
import app.flow.NavDestination;
import app.navigation.navigator.Navigator;
import app.navresult.NavigationResult;
import app.screen.Destination;
import app.screen.MineTecTabContainerScreen;
import app.screen.NoDataScreenA;
import app.screen.NoDataScreenB;
import app.screen.PayScreen;
import app.screen.ScreenTransitionOptions;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each bottom tab of the content feed opens its own screen with the shared transition options. */
@RunWith(RobolectricTestRunner.class)
public final class ContentFeedBottomNavTest {

    @Test
    public void tabsOpenTheirScreens() {
        // These two lists grow in step, so index i pairs a destination with the options passed
        // with it.
        final List<Destination> opened = new ArrayList<>();
        final List<ScreenTransitionOptions> options = new ArrayList<>();
        // Only navigate records anything; every other method does nothing or returns null, so a
        // call to any of them fails the count check.
        Navigator navigator = new Navigator() {
            @Override public Intent createRootIntent() { return null; }
            @Override public void finishRequest(Integer requestCode) { }
            @Override public void finishWithResult(NavigationResult result, int resultCode) { }
            @Override public void navigate(Destination screen, ScreenTransitionOptions o) { opened.add(screen); options.add(o); }
            @Override public void navigateWithDefaultOptions(Destination screen) { }
            @Override public void openFlows(Flow... flows) { }
            @Override public void popBackStack(ScreenTransitionOptions o) { }
            @Override public void setResultAndFinish(Intent intent, int resultCode) { }
            @Override public void showDialog(DialogArguments dialog) { }
            @Override public void startFlow(Flow flow, Integer requestCode) { }
        };
        // BottomNavigationView requires a MaterialComponents theme at construction, hence the
        // themed wrapper around the application context.
        ContentFeedBottomNav bottomNav = new ContentFeedBottomNav(navigator,
                new BottomNavigationView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)), true, new NavDestination.PayDestination(null, 1, null));

        // Tabs are selected in a fixed order, which the index-based assertions below rely on.
        bottomNav.onMenuItemSelected(R.id.levelup_content_feed_bottom_navigation_action_home, true);
        bottomNav.onMenuItemSelected(R.id.levelup_content_feed_bottom_navigation_action_order, true);
        bottomNav.onMenuItemSelected(R.id.levelup_content_feed_bottom_navigation_action_pay, true);
        bottomNav.onMenuItemSelected(R.id.levelup_content_feed_bottom_navigation_action_rewards, true);

        // Four calls for four selections, so each tab, including home, navigates exactly once.
        assertEquals(4, opened.size());
        assertSame(NoDataScreenA.instance, opened.get(0));
        assertSame(NoDataScreenB.instance, opened.get(1));
        assertSame(PayScreen.instance, opened.get(2));
        // The rewards destination is checked by type, since it is not a shared instance.
        assertTrue(opened.get(3) instanceof MineTecTabContainerScreen);
        // assertSame checks identity, so only the shared options object passes, not an equal copy.
        assertSame(ContentFeedBottomNav.navigationOptions, options.get(0));
    }
}
