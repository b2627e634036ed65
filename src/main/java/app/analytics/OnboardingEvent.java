package app.analytics;

import java.util.Map;

import kb.u9_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Screen event with a fixed name and no parameters; eventParams always returns null, not an empty
 * map.
 */
public final class OnboardingEvent implements ScreenEvent, c2_2 {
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

    @Override
    public Object zza() {
        d2_2 logger = e2_2.c;
        return u9_2.b.zza().A();
    }
}
