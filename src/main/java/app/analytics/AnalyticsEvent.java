/*
 * Name and optional parameter map that AnalyticsBridge sends for every event.
 */
package app.analytics;

import java.util.Map;

public interface AnalyticsEvent {
    String eventName();

    Map<String, ?> eventParams();
}
