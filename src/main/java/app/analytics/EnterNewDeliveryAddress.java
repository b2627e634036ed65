package app.analytics;

import java.util.Map;

import kb.u9_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Screen event with no parameters. zza narrows its numeric result to int before boxing.
 */
public final class EnterNewDeliveryAddress implements ScreenEvent, c2_2 {
    public static final EnterNewDeliveryAddress INSTANCE = new EnterNewDeliveryAddress();
    public static final EnterNewDeliveryAddress SECOND_INSTANCE = new EnterNewDeliveryAddress();

    @Override // tb.c2_2
    public Object zza() {
        d2_2 holder = e2_2.c;
        return Integer.valueOf((int) u9_2.b.zza().zzh());
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "enter new delivery address";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
