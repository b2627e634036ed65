/*
 * Parameterless screen event named "enter new delivery address". logScreen sends it with null
 * attributes, and its two instances are distinct, unequal objects.
 */
package app.analytics;

import java.util.Map;



public final class EnterNewDeliveryAddress implements ScreenEvent {
    public static final EnterNewDeliveryAddress INSTANCE = new EnterNewDeliveryAddress();
    public static final EnterNewDeliveryAddress SECOND_INSTANCE = new EnterNewDeliveryAddress();


    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "enter new delivery address";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
