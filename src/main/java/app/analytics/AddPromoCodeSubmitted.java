/*
 * Analytics event for a submitted promo code, sent through AnalyticsBridge.logEvent as kind 1 with
 * the code under the "Promo Code" parameter.
 */
package app.analytics;

import java.util.Map;


public final class AddPromoCodeSubmitted implements KindedEvent {
    public final Map<String, String> eventParams;
    public final String eventName = "add promo code submitted";
    private final int kind = 1;
    public final String promoCode;

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddPromoCodeSubmitted)) {
            return false;
        }
        // areEqual is null-safe, so two events with null codes compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.promoCode, ((AddPromoCodeSubmitted) object).promoCode)) {
            return false;
        }
        return true;
    }

    @Override // app.analytics.KindedEvent
    public int getKind() {
        return this.kind;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The constructor does no null check, so this call needs a non-null promoCode; a null code
        // makes hashCode throw NullPointerException.
        return this.promoCode.hashCode();
    }

    public AddPromoCodeSubmitted(String promoCode) {
        this.promoCode = promoCode;
        // The code goes into the map as given. AnalyticsBridge lowercases it before sending, so
        // "SAVE10" is reported as "save10".
        this.eventParams = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("Promo Code", promoCode));
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return this.eventName;
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, String> eventParams() {
        return this.eventParams;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("AddPromoCodeSubmitted(promoCode=");
        return builder.append(this.promoCode).append(')').toString();
    }
}
