package app.analytics;

import java.util.Map;

import kb.ya_2;
import kb.za_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Stateless kinded event with the same kind value, 1, as IxleTraMenuSelectedEvent, but it
 * carries no parameters: eventParams always returns null.
 */
public final class OrderAtLocationSelectedEvent implements KindedEvent, c2_2 {
    public static final OrderAtLocationSelectedEvent INSTANCE = new OrderAtLocationSelectedEvent();
    public static final OrderAtLocationSelectedEvent ALTERNATE_INSTANCE = new OrderAtLocationSelectedEvent();

    @Override
    public Object zza() {
        d2_2 logger = e2_2.c;
        return ((za_2) ya_2.b.a.zza()).zza();
    }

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
