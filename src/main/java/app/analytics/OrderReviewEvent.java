/*
 * Parameterless screen event named "order review". It has two distinct shared instances, and
 * eventParams returns null rather than an empty map.
 */
package app.analytics;

import java.util.Map;



public final class OrderReviewEvent implements ScreenEvent {
    public static final OrderReviewEvent INSTANCE = new OrderReviewEvent();
    public static final OrderReviewEvent ALTERNATE_INSTANCE = new OrderReviewEvent();


    @Override
    public String eventName() {
        return "order review";
    }

    @Override
    public Map eventParams() {
        return null;
    }
}
