/*
 * Attaches the fragment that PayScreenInfoFragmentProvider builds for PayScreenInfoScreen to a
 * themed Robolectric activity and checks the text on its toolbar.
 */
package app.navigation10;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.screen.PayScreenInfoScreen;

import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The pay screen info screen: its factory builds the fragment, which titles its own toolbar. */
@RunWith(RobolectricTestRunner.class)
public final class PayScreenInfoScreenTest {

    @Test
    public void factoryFragmentShowsTheInfoTitleOnItsToolbar() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup so the activity's views inflate with the theme.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        AppCompatActivity activity = controller.setup().get();

        Fragment fragment = (Fragment) PayScreenInfoFragmentProvider.INSTANCE.invoke(PayScreenInfoScreen.INSTANCE);
        // commitNow makes the fragment's view exist before requireView below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Toolbar toolbar = fragment.requireView().findViewById(R.id.toolbar);
        // Compared with a literal, so any change to the title's text breaks this test.
        assertEquals("How to Pay", toolbar.getTitle().toString());
    }
}
