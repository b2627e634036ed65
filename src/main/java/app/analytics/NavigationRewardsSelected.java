/*
 * Custom event reported as "navigation rewards selected" with fixed kind 1 and a null parameter
 * map, which logEvent turns into event type 1 with null attributes. Its two static instances
 * compare by identity.
 */
package app.analytics;

import java.util.Map;



public final class NavigationRewardsSelected implements KindedEvent {
    public static final NavigationRewardsSelected INSTANCE = new NavigationRewardsSelected();
    public static final NavigationRewardsSelected SECOND_INSTANCE = new NavigationRewardsSelected();


    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "navigation rewards selected";
    }

    @Override // app.analytics.KindedEvent
    public int getKind() {
        return 1;
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
