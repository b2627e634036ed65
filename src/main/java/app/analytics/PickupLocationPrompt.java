package app.analytics;

import java.util.Map;


import app.startup.VersionInfoLoader;


/**
 * Screen event with no parameters that also implements BiFunction and c2_2, so the shared INSTANCE
 * doubles as a two-argument combiner and as a value source.
 */
public final class PickupLocationPrompt implements ScreenEvent, io.reactivex.functions.BiFunction {
    public static final PickupLocationPrompt INSTANCE = new PickupLocationPrompt();
    public static final PickupLocationPrompt SECOND_INSTANCE = new PickupLocationPrompt();


    @Override // BiFunction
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
