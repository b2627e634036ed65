package app.analytics;

import java.util.Map;

import kb.u9_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Kind 1 event with no parameters. zza narrows its numeric result to int before boxing, and
 * eventParams is null.
 */
public final class NavigationIxleTraSelected implements KindedEvent, c2_2 {
    public static final NavigationIxleTraSelected INSTANCE = new NavigationIxleTraSelected();
    public static final NavigationIxleTraSelected SECOND_INSTANCE = new NavigationIxleTraSelected();

    @Override // tb.c2_2
    public Object zza() {
        d2_2 holder = e2_2.c;
        return Integer.valueOf((int) u9_2.b.zza().u());
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "navigation order ahead selected";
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
