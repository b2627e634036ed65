package app.analytics;

import java.util.Map;

/**
 * Screen event of the loyalty details screen, with no parameters.
 */
public final class LoyaltyDetails implements ScreenEvent {
    public static final LoyaltyDetails INSTANCE = new LoyaltyDetails();

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "loyalty details";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
