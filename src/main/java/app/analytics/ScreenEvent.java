/*
 * Marker for events that go through AnalyticsBridge.logScreen instead of logEvent.
 */
package app.analytics;

public interface ScreenEvent extends AnalyticsEvent {
}
