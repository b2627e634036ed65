/*
 * Analytics event recording where adding a payment method began, identified by the screen the user
 * came from. The constructor copies that screen's event name into the single "source_view"
 * parameter, and AnalyticsBridge.logEvent sends the event as kind 1.
 */
package app.analytics;

import java.util.Map;

public final class AddPaymentMethodStarted implements KindedEvent {
    public final Map<String, String> eventParams;
    public final String eventName = "add payment method started";
    private final int kind = 1;
    public final ScreenEvent sourceScreen;

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddPaymentMethodStarted)) {
            return false;
        }
        // Events compare by the screen object. The shown screen events do not override equals, so
        // INSTANCE and SECOND_INSTANCE of one screen make unequal events.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceScreen, ((AddPaymentMethodStarted) object).sourceScreen)) {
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
        return this.sourceScreen.hashCode();
    }

    public AddPaymentMethodStarted(ScreenEvent sourceScreen) {
        this.sourceScreen = sourceScreen;
        // sourceScreen is dereferenced here, so a null screen throws NullPointerException during
        // construction.
        this.eventParams = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("source_view", sourceScreen.eventName()));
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
        StringBuilder builder = new StringBuilder("AddPaymentMethodStarted(sourceScreen=");
        builder.append(this.sourceScreen);
        builder.append(')');
        return builder.toString();
    }
}
