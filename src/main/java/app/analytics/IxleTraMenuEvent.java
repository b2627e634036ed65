package app.analytics;

import java.util.Map;

import kb.u9_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

public final class IxleTraMenuEvent implements ScreenEvent, c2_2 {
    public static final IxleTraMenuEvent INSTANCE = new IxleTraMenuEvent();
    public static final IxleTraMenuEvent ALTERNATE_INSTANCE = new IxleTraMenuEvent();

    @Override
    public Object zza() {
        d2_2 logger = e2_2.c;
        // Cast to int before boxing, so callers receive an Integer rather than the call's own
        // numeric type.
        return (int) u9_2.b.zza().zzv();
    }

    @Override
    public String eventName() {
        return "order ahead menu";
    }

    @Override
    public Map eventParams() {
        return null;
    }
}
