/*
 * Parameterless screen event named "order ahead landing". It has two distinct shared instances,
 * and eventParams returns null rather than an empty map.
 */
package app.analytics;

import java.util.Map;



public final class IxleTraLandingEvent implements ScreenEvent {
    public static final IxleTraLandingEvent INSTANCE = new IxleTraLandingEvent();
    public static final IxleTraLandingEvent ALTERNATE_INSTANCE = new IxleTraLandingEvent();


    @Override
    public String eventName() {
        return "order ahead landing";
    }

    @Override
    public Map eventParams() {
        return null;
    }
}
