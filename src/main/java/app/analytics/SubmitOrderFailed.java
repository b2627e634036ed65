/*
 * Analytics event for an order submission that failed, carrying the error message as its only
 * parameter, "Error Message". AnalyticsBridge.logEvent sends it as kind 1 after lowercasing the
 * message.
 */
package app.analytics;

import java.util.Map;


public final class SubmitOrderFailed implements KindedEvent {
    public final String errorMessage;
    public final Map<String, String> eventParams;
    public final String eventName = "submit order failed";
    private final int kind = 1;

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SubmitOrderFailed)) {
            return false;
        }
        // Equality and hashCode use errorMessage alone. The constructor's null check means
        // hashCode cannot throw.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, ((SubmitOrderFailed) object).errorMessage)) {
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
        return this.errorMessage.hashCode();
    }

    public SubmitOrderFailed(String errorMessage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
        // The message is stored unchanged, but the kit receives it lowercased. "Card Declined"
        // arrives as "card declined", so two messages that differ only in case look the same
        // there.
        this.eventParams = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("Error Message", errorMessage));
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
        StringBuilder builder = new StringBuilder("SubmitOrderFailed(errorMessage=");
        return builder.append(this.errorMessage).append(')').toString();
    }
}
