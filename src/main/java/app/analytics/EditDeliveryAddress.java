/*
 * Screen event named "edit delivery address". AnalyticsBridge.logScreen sends it with null
 * attributes because eventParams returns null.
 */
package app.analytics;

import java.util.Map;


import app.attributes.AttributesProvider;
import app.checkout2.LoginStateProvider;


/**
 * Screen event with no parameters that also serves as a two-argument combiner through BiFunction.
 */
public final class EditDeliveryAddress implements ScreenEvent, io.reactivex.functions.BiFunction {
    /**
     * These are two distinct instances. The class does not override equals, so they are not equal
     * to each other.
     */
    public static final EditDeliveryAddress INSTANCE = new EditDeliveryAddress();
    public static final EditDeliveryAddress SECOND_INSTANCE = new EditDeliveryAddress();


    @Override // BiFunction
    public Object apply(Object t1, Object t2) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t1, "t1");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t2, "t2");
        // t2 must be a LoginState and t1 an AttributesResult, or the casts throw
        // ClassCastException. The pair keeps t1 first, so apply(attrs, login) gives (attrs,
        // login).
        LoginStateProvider.LoginState loginState = (LoginStateProvider.LoginState) t2;
        AttributesProvider.AttributesResult attributesResult = (AttributesProvider.AttributesResult) t1;
        return new kotlin.Pair<>(attributesResult, loginState);
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "edit delivery address";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
