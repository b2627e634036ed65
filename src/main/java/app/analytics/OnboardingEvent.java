/*
 * Parameterless screen event named "onboarding". It has two distinct shared instances, and
 * eventParams returns null rather than an empty map.
 */
package app.analytics;

import java.util.Map;



public final class OnboardingEvent implements ScreenEvent {
    public static final OnboardingEvent INSTANCE = new OnboardingEvent();
    public static final OnboardingEvent ALTERNATE_INSTANCE = new OnboardingEvent();

    @Override
    public String eventName() {
        return "onboarding";
    }

    @Override
    public Map eventParams() {
        return null;
    }

}
