/*
 * tabIds builds a CompositeConfiguration of preference storage over resource storage, hands it to
 * HomeTabOrderSettings and HomeFeatureFlags, and returns the item IDs that
 * BottomNavigationSourceImpl produces. Tests change preferences through
 * SharedPreferencesConfigurationEditor before calling it, so their edits are read in place of the
 * resource values. Each expected list gives the tab IDs in order, so both membership and order are
 * checked.
 */
package app.tabconfig;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.bottomnav.BottomNavigationSourceImpl;
import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;
import app.configeditor.SharedPreferencesConfigurationEditor;
import app.contentfeed.ContentFeedTabItem;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.CompositeConfiguration;
import config.ConfigurationStorage;
import config.PreferencesConfigurationStorage;
import config.ResourcesConfigurationStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bottom tabs of the content feed: resource order, configuration-editor override, order-ahead off. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabOrderSettingsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * The tab order and the feature flags read the same storage, so one preference write reaches
     * both. A fresh chain is built on every call.
     */
    private List<Integer> tabIds() {
        ConfigurationStorage storage = new CompositeConfiguration(
                new PreferencesConfigurationStorage(context), new ResourcesConfigurationStorage(context));
        HomeTabOrderSettings settings =
                new HomeTabOrderSettings(storage, new HomeFeatureFlags(storage, new FlowConfiguration(storage)));
        List<Integer> ids = new ArrayList<>();
        for (ContentFeedTabItem item : new BottomNavigationSourceImpl(settings).getItems()) {
            ids.add(item.itemId);
        }
        return ids;
    }

    @Test
    public void tabsFollowTheResourceOrder() {
        // With no preference set, the resource order is home, order, pay, rewards.
        assertEquals(Arrays.asList(R.id.levelup_content_feed_bottom_navigation_action_home,
                R.id.levelup_content_feed_bottom_navigation_action_order,
                R.id.levelup_content_feed_bottom_navigation_action_pay,
                R.id.levelup_content_feed_bottom_navigation_action_rewards), tabIds());
    }

    @Test
    public void editedOrderWinsAndHiddenTabsAreDropped() {
        // Traced: rewards (true) comes first and home (true) follows, while pay (false) is
        // dropped. Order is not listed at all, so it is absent too, which leaves [rewards, home].
        new SharedPreferencesConfigurationEditor(context).putBooleanList("bottom_navigation_tab_order",
                Arrays.asList(new Pair<>("rewards", true), new Pair<>("pay", false), new Pair<>("home", true)));
        assertEquals(Arrays.asList(R.id.levelup_content_feed_bottom_navigation_action_rewards,
                R.id.levelup_content_feed_bottom_navigation_action_home), tabIds());
    }

    @Test
    public void withoutOrderAheadTheWebMenuSetIsUsed() {
        // Turning order-ahead off keeps the default order, but the web-view menu tab takes the
        // order tab's second place.
        new SharedPreferencesConfigurationEditor(context).putBoolean("enable_order_ahead", false);
        assertEquals(Arrays.asList(R.id.levelup_content_feed_bottom_navigation_action_home,
                R.id.levelup_content_feed_bottom_navigation_action_web_view_menu,
                R.id.levelup_content_feed_bottom_navigation_action_pay,
                R.id.levelup_content_feed_bottom_navigation_action_rewards), tabIds());
    }

    @Test
    public void removedOverrideFallsBackToResources() {
        SharedPreferencesConfigurationEditor editor = new SharedPreferencesConfigurationEditor(context);
        editor.putBooleanList("bottom_navigation_tab_order", Arrays.asList(new Pair<>("pay", true)));
        // Removing the key makes the composite read the resource order again, which brings back
        // all four tabs instead of the single pay tab.
        editor.removeKeys(Arrays.asList("bottom_navigation_tab_order"));
        assertEquals(4, tabIds().size());
    }
}
