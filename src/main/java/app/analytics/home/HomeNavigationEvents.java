package app.analytics.home;

import app.analytics.KindedEvent;
import java.util.Map;

/**
 * The analytics event of the content feed's home tab: kind 1, no parameters, like the other
 * bottom-navigation events (order ahead, scan, rewards, web view menu).
 */
public final class HomeNavigationEvents implements KindedEvent {
    public static final HomeNavigationEvents homeSelected = new HomeNavigationEvents();

    @Override
    public String eventName() {
        return "navigation home selected";
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public Map<String, Object> eventParams() {
        return null;
    }
}
