/*
 * Parameterless custom event named "forgot password started" with a fixed kind of 1, which
 * AnalyticsBridge.logEvent maps to the kit's first event type. The two instances are separate
 * objects compared by identity.
 */
package app.analytics;

import android.content.Context;

import java.util.Map;



public final class ForgotPasswordStarted implements KindedEvent {
    public static final ForgotPasswordStarted INSTANCE = new ForgotPasswordStarted();
    public static final ForgotPasswordStarted SECOND_INSTANCE = new ForgotPasswordStarted();




    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "forgot password started";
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
