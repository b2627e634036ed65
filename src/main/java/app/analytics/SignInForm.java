package app.analytics;

import java.util.Map;

/**
 * Screen event of the sign-in form, with no parameters.
 */
public final class SignInForm implements ScreenEvent {
    public static final SignInForm SCREEN = new SignInForm();

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "sign in form";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
