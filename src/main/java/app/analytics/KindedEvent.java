/*
 * Analytics event with a kind; AnalyticsBridge.logEvent accepts only kinds 1 and 2.
 */
package app.analytics;

public interface KindedEvent extends AnalyticsEvent {
    int getKind();
}
