/*
 * Custom event reported as "navigation order ahead selected", always kind 1 and without
 * parameters, so AnalyticsBridge.logEvent sends event type 1 with null attributes. The two
 * instances are distinct objects.
 */
package app.analytics;

import java.util.Map;



public final class NavigationIxleTraSelected implements KindedEvent {
    public static final NavigationIxleTraSelected INSTANCE = new NavigationIxleTraSelected();
    public static final NavigationIxleTraSelected SECOND_INSTANCE = new NavigationIxleTraSelected();


    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "navigation order ahead selected";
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
