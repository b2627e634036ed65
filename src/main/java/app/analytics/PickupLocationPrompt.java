package app.analytics;

import java.util.Map;

import kb.u9_2;

import app.startup.VersionInfoLoader;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Screen event with no parameters that also implements mz.c_2 and c2_2, so the shared INSTANCE
 * doubles as a two-argument combiner and as a value source.
 */
public final class PickupLocationPrompt implements ScreenEvent, io.reactivex.functions.BiFunction, c2_2 {
    public static final PickupLocationPrompt INSTANCE = new PickupLocationPrompt();
    public static final PickupLocationPrompt SECOND_INSTANCE = new PickupLocationPrompt();

    @Override // tb.c2_2
    public Object zza() {
        d2_2 holder = e2_2.c;
        // The cast narrows the result to int before boxing it as an Integer.
        return Integer.valueOf((int) u9_2.b.zza().v());
    }

    @Override // mz.c_2
    public Object apply(Object t1, Object t2) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t1, "t1");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t2, "t2");
        // Both arguments must be Strings, or the casts throw ClassCastException. Argument order is
        // kept: t1 becomes the first constructor argument and t2 the second.
        String second = (String) t2;
        String first = (String) t1;
        return new VersionInfoLoader.VersionInfo(first, second);
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "pickup location prompt";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
