package app.analytics;

import java.util.Map;

import kb.sa_2;
import kb.ta_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Kind 1 event with no parameters. Its kind is a literal rather than a field, unlike the
 * parameterized events.
 */
public final class SubmitOrderStarted implements KindedEvent, c2_2 {
    public static final SubmitOrderStarted INSTANCE = new SubmitOrderStarted();
    public static final SubmitOrderStarted SECOND_INSTANCE = new SubmitOrderStarted();

    @Override // tb.c2_2
    public Object zza() {
        d2_2 holder = e2_2.c;
        // The cast requires sa_2.b.a.zza() to return a ta_2, otherwise ClassCastException is
        // thrown.
        return ((ta_2) sa_2.b.a.zza()).zza();
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "submit order started";
    }

    @Override // app.analytics.KindedEvent
    public int getKind() {
        return 1;
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
