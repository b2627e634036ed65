package app.analytics;

import java.util.Map;

import kb.ma_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Screen event with no parameters. INSTANCE and SECOND_INSTANCE are separate objects that report
 * the same screen name.
 */
public final class SelectDeliveryAddressPrompt implements ScreenEvent, c2_2 {
    public static final SelectDeliveryAddressPrompt INSTANCE = new SelectDeliveryAddressPrompt();
    public static final SelectDeliveryAddressPrompt SECOND_INSTANCE = new SelectDeliveryAddressPrompt();

    @Override // tb.c2_2
    public Object zza() {
        d2_2 holder = e2_2.c;
        return ma_2.b.zza().zzd();
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "select delivery address prompt";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
