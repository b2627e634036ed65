/*
 * Parameterless screen event named "order ahead menu". It has two distinct shared instances, and
 * eventParams returns null rather than an empty map.
 */
package app.analytics;

import java.util.Map;



public final class IxleTraMenuEvent implements ScreenEvent {
    public static final IxleTraMenuEvent INSTANCE = new IxleTraMenuEvent();
    public static final IxleTraMenuEvent ALTERNATE_INSTANCE = new IxleTraMenuEvent();


    @Override
    public String eventName() {
        return "order ahead menu";
    }

    @Override
    public Map eventParams() {
        return null;
    }
}
