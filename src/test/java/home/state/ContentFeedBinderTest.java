/*
 * Builds a ContentFeedBinder over a themed context, with its action sink and its navigator both
 * adding to one list. It renders a single HomeViewState, checks the header's title, status text
 * and visibility, then clicks the status and checks the first action that was routed.
 */
package home.state;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import app.contentfeed.navigation.ContentFeedNavigator;
import app.swipe.ItemSwipeOptions;
import app.swipe.SwipeCallback;
import app.swipe.SwipeViewType;
import app.velteto.VelteToAction;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import text.TextResource;
import ui.feed.FeedAdapter;

/** The home tab header shows the state's title and status; a logged-out tap on the status asks to sign in (Back). */
@RunWith(RobolectricTestRunner.class)
public final class ContentFeedBinderTest {
    @Test
    public void headerShowsStateAndRoutesStatusTap() {
        // The home screen theme supplies the style attributes that the binder's header layouts are
        // inflated with.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LevelUp_HomeScreenTheme);
        // The binder and the ContentFeedNavigator both add to this list, so routed.get(0) is the
        // first action either one sends.
        List<VelteToAction> routed = new ArrayList<>();
        ContentFeedBinder binder = new ContentFeedBinder(LayoutInflater.from(context), null, new FeedAdapter(null), routed::add,
                new SwipeCallback(new ItemSwipeOptions(false, SwipeViewType.NoneType.INSTANCE, android.R.color.transparent)),
                new ContentFeedNavigator(routed::add));

        // Mask 0x189: empty attributes and items, no status object, empty status list title.
        binder.render(new HomeViewState(null, false, false, null, false, false, "Kure", null, null, "3 visits to your next reward",
                new TextResource(null, "See progress", null, null, null, 0), false, new TextResource(null, "Welcome!", null, null, null, 0), 0x189));

        // The title comes from the last TextResource ("Welcome!"), not from the "Kure" string
        // passed earlier in the state.
        assertEquals("Welcome!", binder.headerBinding.title.getText().toString());
        // The status line shows the plain string argument, not the "See progress" TextResource.
        assertEquals("3 visits to your next reward", binder.headerBinding.headerStatus.text.getText().toString());
        assertEquals(View.VISIBLE, binder.headerBinding.headerStatus.rootView.getVisibility());
        binder.headerBinding.headerStatus.rootView.performClick();
        // Only the first routed action is checked, so any actions routed after it do not affect
        // the test.
        assertEquals(VelteToAction.Back.INSTANCE, routed.get(0));
    }
}
