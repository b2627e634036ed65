package screens;

import java.util.Map;

import app.analytics.ScreenEvent;

/**
 * Screens logged by name, with no parameters.
 */
public enum Screen implements ScreenEvent {
    /** The sign-up form (AbstractSignUpFragment). */
    SIGN_UP("sign up form");

    private final String eventName;

    Screen(final String eventName) {
        this.eventName = eventName;
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return eventName;
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
