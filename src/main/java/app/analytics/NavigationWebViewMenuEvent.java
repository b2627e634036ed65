/*
 * Parameterless kinded event of kind 1, named "navigation web view menu selected". It has two
 * distinct shared instances, and eventParams returns null rather than an empty map.
 */
package app.analytics;

import java.util.Map;



public final class NavigationWebViewMenuEvent implements KindedEvent {
    public static final NavigationWebViewMenuEvent INSTANCE = new NavigationWebViewMenuEvent();
    public static final NavigationWebViewMenuEvent ALTERNATE_INSTANCE = new NavigationWebViewMenuEvent();


    @Override
    public String eventName() {
        return "navigation web view menu selected";
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public Map eventParams() {
        return null;
    }
}
