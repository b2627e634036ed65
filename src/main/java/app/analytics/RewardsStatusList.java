package app.analytics;

import java.util.Map;

import kb.bb_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Screen event with no parameters. A null eventParams reaches the bridge as null attributes.
 */
public final class RewardsStatusList implements ScreenEvent, c2_2 {
    public static final RewardsStatusList INSTANCE = new RewardsStatusList();
    public static final RewardsStatusList SECOND_INSTANCE = new RewardsStatusList();

    @Override // tb.c2_2
    public Object zza() {
        d2_2 holder = e2_2.c;
        return bb_2.b.zza().zza();
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "rewards status list";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
