package analytics;

import app.analytics.ScreenEvent;

import java.util.Map;

/**
 * Screens logged through AnalyticsBridge.logScreen by name, with no parameters.
 */
public enum AnalyticsScreen implements ScreenEvent {
    /** The completed order screen (order status, items and totals after checkout). */
    COMPLETED_ORDER("completed order");

    private final String screenName;

    AnalyticsScreen(final String screenName) {
        this.screenName = screenName;
    }

    @Override
    public String eventName() {
        return screenName;
    }

    @Override
    public Map<String, Object> eventParams() {
        return null;
    }
}
