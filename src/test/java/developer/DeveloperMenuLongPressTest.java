/*
 * Checks, under Robolectric with the app's own application class, that a long press on a screen's
 * action bar starts the developer menu. setUp writes both override flags through the configuration
 * editor and then calls HomeJourneys.newProcess. tearDown stops the global Koin context and calls
 * newProcess again. The test builds the rewards screen and waits until its drawer is enabled. It
 * then long-presses the action bar and builds whatever activity the started intent names, checking
 * that activity's title.
 */
package developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.configeditor.SharedPreferencesConfigurationEditor;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.RewardsActivityV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.PayTestSession;

/**
 * Reaching the developer menu the way the app offers it: with the action bar
 * shortcut and the menu's access turned on in the configuration editor's overrides, a long press
 * on a screen's toolbar opens GarneMexActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class DeveloperMenuLongPressTest {

    @Before
    public void setUp() throws Exception {
        final SharedPreferencesConfigurationEditor overrides = new SharedPreferencesConfigurationEditor(ApplicationProvider.getApplicationContext());
        overrides.putBoolean("developer_menu_action_bar_shortcut", true);
        overrides.putBoolean("developer_menu_access_for_all_users", true);
        homejob.HomeJourneys.newProcess();
    }

    @After
    public void tearDown() throws Exception {
        // Stopping the global Koin context here lets the application built for the next test start
        // Koin again without a clash.
        GlobalContext.INSTANCE.stopKoin();
        homejob.HomeJourneys.newProcess();
    }

    @Test
    public void longPressOnTheToolbarOpensTheDeveloperMenu() throws Exception {
        // A screen with an action bar (its manifest theme, LevelUp.MenuTheme).
        final ActivityController<RewardsActivityV2> controller = Robolectric.buildActivity(RewardsActivityV2.class,
                new Intent("com.meldelia.levelup.ui.activity.RewardsActivityV2"));
        // setTheme is called on the activity before setup runs onCreate, so the window is created
        // with that theme's action bar.
        controller.get().setTheme(R.style.LevelUp_MenuTheme);
        final RewardsActivityV2 screen = controller.setup().get();
        // The long press is only tried once the drawer is enabled, the state the wait's label ties
        // to developer access.
        PayTestSession.await(() -> screen.isDrawerEnabled(), "developer access");

        final View toolbar = screen.findViewById(androidx.appcompat.R.id.action_bar);
        // performLongClick returns true only when a long-click listener consumed the press, so
        // this fails if nothing handles a long press on the action bar.
        assertTrue(toolbar.performLongClick());
        final Intent intent = shadowOf(screen).getNextStartedActivity();
        // The developer menu is started by an action string taken from resources, not by an
        // explicit component.
        assertEquals(screen.getString(R.string.levelup_activity_developer_menu), intent.getAction());

        // The action string doubles as a class name: Class.forName loads it, asSubclass throws
        // ClassCastException unless it is an Activity, and the menu is built from the very intent
        // that was started.
        final Activity menu = Robolectric.buildActivity(
                Class.forName(intent.getAction()).asSubclass(Activity.class), intent).setup().get();
        assertEquals(menu.getString(R.string.levelup_developer_menu_title), menu.getTitle().toString());
    }
}
