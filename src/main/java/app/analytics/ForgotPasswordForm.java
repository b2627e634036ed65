/*
 * Screen event named "forgot password form" with no parameters, so logScreen passes null
 * attributes. Its two static instances are separate objects compared by identity.
 */
package app.analytics;

import java.util.Map;



public final class ForgotPasswordForm implements ScreenEvent {
    public static final ForgotPasswordForm INSTANCE = new ForgotPasswordForm();
    public static final ForgotPasswordForm SECOND_INSTANCE = new ForgotPasswordForm();


    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "forgot password form";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
