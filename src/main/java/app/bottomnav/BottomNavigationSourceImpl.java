/*
 * Turns HomeTabOrderSettings.bottomTabOrder into bottom navigation tab items and keeps the order
 * of the settings. Each enabled entry maps to a ContentFeedTabItem built from a menu id, an icon
 * and a title string resource. Disabled entries are left out, so the result can be shorter than
 * the settings list.
 */
package app.bottomnav;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.contentfeed.ContentFeedTabItem;
import app.tabconfig.HomeTabOrderSettings;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class BottomNavigationSourceImpl implements BottomNavigationSource {
    /**
     * Read again on each getItems call; this class keeps no copy of the tab order.
     */
    public final HomeTabOrderSettings configuration;

    public BottomNavigationSourceImpl(HomeTabOrderSettings homeTabOrderSettings) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeTabOrderSettings, "configuration");
        this.configuration = homeTabOrderSettings;
    }

    @Override // app.bottomnav.BottomNavigationSource
    public final List<ContentFeedTabItem> getItems() {
        Iterable bottomTabOrder = this.configuration.bottomTabOrder;
        List<ContentFeedTabItem> items = new ArrayList<>();
        // Each entry pairs a tab key with whether the tab is enabled; unknown keys fall back to home.
        for (Pair entry : (Iterable<Pair>) bottomTabOrder) {
            // The flag is cast to Boolean and unboxed, so it must be a non-null Boolean.
            if ((Boolean) entry.getSecond()) {
                String key = (String) entry.getFirst();
                // Keys match by exact, case-sensitive equality. For example, "Rewards" matches
                // none of the five known keys and gets the home resources, so the list can hold
                // more than one home item.
                items.add(kotlin.jvm.internal.Intrinsics.areEqual(key, "home")
                        ? new ContentFeedTabItem(R.id.levelup_content_feed_bottom_navigation_action_home,
                        R.drawable.levelup_ic_nav_bar_home, R.string.levelup_content_feed_navigation_home)
                        : kotlin.jvm.internal.Intrinsics.areEqual(key, "rewards")
                        ? new ContentFeedTabItem(R.id.levelup_content_feed_bottom_navigation_action_rewards,
                        R.drawable.levelup_ic_nav_bar_rewards, R.string.levelup_title_modular_rewards)
                        : kotlin.jvm.internal.Intrinsics.areEqual(key, "pay")
                        ? new ContentFeedTabItem(R.id.levelup_content_feed_bottom_navigation_action_pay,
                        R.drawable.levelup_ic_nav_bar_pay, R.string.levelup_content_feed_navigation_pay)
                        : kotlin.jvm.internal.Intrinsics.areEqual(key, "order")
                        ? new ContentFeedTabItem(R.id.levelup_content_feed_bottom_navigation_action_order,
                        R.drawable.levelup_ic_nav_bar_order_ahead, R.string.levelup_content_feed_navigation_order)
                        : kotlin.jvm.internal.Intrinsics.areEqual(key, "webviewmenu")
                        ? new ContentFeedTabItem(R.id.levelup_content_feed_bottom_navigation_action_web_view_menu,
                        R.drawable.levelup_ic_nav_bar_web_view_menu,
                        R.string.levelup_content_feed_navigation_web_view_menu)
                        : new ContentFeedTabItem(R.id.levelup_content_feed_bottom_navigation_action_home,
                        R.drawable.levelup_ic_nav_bar_home, R.string.levelup_content_feed_navigation_home));
            }
        }
        // A new list is built on each call; an empty or all-disabled tab order gives an empty
        // list.
        return items;
    }
}
