package app.analytics;

import java.util.Map;

import kb.u9_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Stateless screen event: the name is constant and eventParams always returns null, so any
 * instance is interchangeable.
 */
public final class IxleTraLandingEvent implements ScreenEvent, c2_2 {
    public static final IxleTraLandingEvent INSTANCE = new IxleTraLandingEvent();
    public static final IxleTraLandingEvent ALTERNATE_INSTANCE = new IxleTraLandingEvent();

    @Override
    public Object zza() {
        d2_2 logger = e2_2.c;
        return u9_2.b.zza().p();
    }

    @Override
    public String eventName() {
        return "order ahead landing";
    }

    @Override
    public Map eventParams() {
        return null;
    }
}
