package app.analytics;

import java.util.Map;

import kb.bb_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

public final class OrderReviewEvent implements ScreenEvent, c2_2 {
    public static final OrderReviewEvent INSTANCE = new OrderReviewEvent();
    public static final OrderReviewEvent ALTERNATE_INSTANCE = new OrderReviewEvent();

    @Override
    public Object zza() {
        d2_2 logger = e2_2.c;
        // Narrowed to int before boxing, so zza returns an Integer whatever numeric type the call
        // itself returns.
        return (int) bb_2.b.zza().zzb();
    }

    @Override
    public String eventName() {
        return "order review";
    }

    @Override
    public Map eventParams() {
        return null;
    }
}
