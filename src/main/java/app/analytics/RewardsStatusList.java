/*
 * Screen event "rewards status list" without parameters. logScreen sends it with null attributes,
 * and the two static instances compare by identity only.
 */
package app.analytics;

import java.util.Map;



public final class RewardsStatusList implements ScreenEvent {
    public static final RewardsStatusList INSTANCE = new RewardsStatusList();
    public static final RewardsStatusList SECOND_INSTANCE = new RewardsStatusList();


    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "rewards status list";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
