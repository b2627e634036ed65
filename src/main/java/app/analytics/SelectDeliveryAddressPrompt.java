/*
 * Screen event named "select delivery address prompt" with a null parameter map, which logScreen
 * forwards as null attributes. Its INSTANCE and SECOND_INSTANCE are different objects.
 */
package app.analytics;

import java.util.Map;



public final class SelectDeliveryAddressPrompt implements ScreenEvent {
    public static final SelectDeliveryAddressPrompt INSTANCE = new SelectDeliveryAddressPrompt();
    public static final SelectDeliveryAddressPrompt SECOND_INSTANCE = new SelectDeliveryAddressPrompt();


    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "select delivery address prompt";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
