/*
 * Parameterless screen event named "menu item detail", sent by AnalyticsBridge.logScreen with null
 * attributes. INSTANCE and SECOND_INSTANCE are distinct, and without an equals override they are
 * unequal.
 */
package app.analytics;

import android.content.Context;

import java.util.Map;



public final class MenuItemDetail implements ScreenEvent {
    public static final MenuItemDetail INSTANCE = new MenuItemDetail();
    public static final MenuItemDetail SECOND_INSTANCE = new MenuItemDetail();


    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "menu item detail";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }


}
