/*
 * Routes bottom-navigation selections on the content feed to screens and logs a matching analytics
 * event. onMenuItemSelected maps each of five menu ids to a Screen and opens it through navigateTo
 * with the shared transition options. It then passes the event to dispatchNavigation, which logs
 * it unless suppressAnalytics is set. An id that matches none of the five does nothing.
 */
package contentfeed.ui;

import app.analytics.AnalyticsBridge;
import app.analytics.KindedEvent;
import app.analytics.NavigationIxleTraSelected;
import app.analytics.NavigationRewardsSelected;
import app.analytics.NavigationWebViewMenuEvent;

import app.analytics.home.HomeNavigationEvents;

import app.flow.NavDestination;

import app.navigation.navigator.Navigator;

import app.screen.NoDataScreenA;
import app.screen.NoDataScreenB;
import app.screen.PayScreen;
import app.screen.RewardsAvailableScreen;
import app.screen.MineTecTabContainerScreen;
import app.screen.Screen;
import app.screen.ScreenTransitionOptions;
import app.screen.NoDataScreenF;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import app.analytics.NavigationScanSelected;

import kotlin.jvm.internal.Intrinsics;

/**
 * Manages the bottom navigation for the content feed.
 */
public final class ContentFeedBottomNav {
    /**
     * This single instance is shared by every navigateTo call.
     */
    @Deprecated
    public static final ScreenTransitionOptions navigationOptions = new ScreenTransitionOptions(12);

    public final Navigator navigator;
    public final BottomNavigationView bottomNavigationView;
    /**
     * Chooses which screen the rewards tab opens.
     */
    public final boolean rewardsEnabled;
    public final NavDestination initialTab;

    public ContentFeedBottomNav(Navigator navigator, BottomNavigationView bottomNavigationView,
            boolean rewardsEnabled, NavDestination initialTab) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(bottomNavigationView, "bottomNavigationView");
        Intrinsics.checkNotNullParameter(initialTab, "initialTab");
        this.navigator = navigator;
        this.bottomNavigationView = bottomNavigationView;
        this.rewardsEnabled = rewardsEnabled;
        this.initialTab = initialTab;
    }

    /**
     * Each branch navigates first and logs second. suppressAnalytics only skips the logging, never
     * the navigation.
     */
    public final void onMenuItemSelected(int itemId, boolean suppressAnalytics) {
        if (itemId == R.id.levelup_content_feed_bottom_navigation_action_home) {
            navigateTo(NoDataScreenA.instance);
            dispatchNavigation(HomeNavigationEvents.homeSelected, suppressAnalytics);
        } else if (itemId == R.id.levelup_content_feed_bottom_navigation_action_order) {
            navigateTo(NoDataScreenB.instance);
            dispatchNavigation(NavigationIxleTraSelected.INSTANCE, suppressAnalytics);
        } else if (itemId == R.id.levelup_content_feed_bottom_navigation_action_pay) {
            navigateTo(PayScreen.instance);
            dispatchNavigation(NavigationScanSelected.INSTANCE, suppressAnalytics);
        } else if (itemId == R.id.levelup_content_feed_bottom_navigation_action_rewards) {
            // Both rewards screens are built with true; only the screen type depends on
            // rewardsEnabled, and the same rewards event is logged either way.
            if (rewardsEnabled) {
                navigateTo(new MineTecTabContainerScreen(true));
            } else {
                navigateTo(new RewardsAvailableScreen(true));
            }
            dispatchNavigation(NavigationRewardsSelected.INSTANCE, suppressAnalytics);
        } else if (itemId == R.id.levelup_content_feed_bottom_navigation_action_web_view_menu) {
            navigateTo(NoDataScreenF.instance);
            dispatchNavigation(NavigationWebViewMenuEvent.INSTANCE, suppressAnalytics);
        }
    }

    public final void dispatchNavigation(KindedEvent event, boolean suppressAnalytics) {
        // Logging goes through the static AnalyticsBridge only when suppressAnalytics is false.
        if (!suppressAnalytics) {
            AnalyticsBridge.logEvent(event);
        }
    }

    public final void navigateTo(Screen screen) {
        navigator.navigate(screen, navigationOptions);
    }
}
