/*
 * Parameterless custom event "submit order started" of kind 1. logEvent sends it as event type 1
 * with null attributes, and its two static instances compare by identity.
 */
package app.analytics;

import java.util.Map;



public final class SubmitOrderStarted implements KindedEvent {
    public static final SubmitOrderStarted INSTANCE = new SubmitOrderStarted();
    public static final SubmitOrderStarted SECOND_INSTANCE = new SubmitOrderStarted();


    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "submit order started";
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
