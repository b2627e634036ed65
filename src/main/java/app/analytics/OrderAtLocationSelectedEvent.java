package app.analytics;

import java.util.Map;



/**
 * Stateless kinded event with the same kind value, 1, as IxleTraMenuSelectedEvent, but it
 * carries no parameters: eventParams always returns null.
 */
public final class OrderAtLocationSelectedEvent implements KindedEvent {
    public static final OrderAtLocationSelectedEvent INSTANCE = new OrderAtLocationSelectedEvent();
    public static final OrderAtLocationSelectedEvent ALTERNATE_INSTANCE = new OrderAtLocationSelectedEvent();


    @Override
    public String eventName() {
        return "order at location selected";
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
