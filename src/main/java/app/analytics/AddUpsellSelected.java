/*
 * Immutable analytics event for picking an upsell item, holding its ID and name. Its parameter map
 * is fixed at construction, and AnalyticsBridge.logEvent reports the event with eventName, kind 2
 * and that map after lowercasing the values.
 */
package app.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;


public final class AddUpsellSelected implements KindedEvent {
    public final Map<String, Object> eventParams;
    public final String eventName = "add upsell selected";
    public final int kind = 2;
    public final long itemId;
    public final String itemName;

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddUpsellSelected)) {
            return false;
        }
        AddUpsellSelected addUpsellSelected = (AddUpsellSelected) object;
        // Events are equal when both itemId and itemName match. kind, eventName and eventParams
        // follow from these, so equality and hashCode stay consistent.
        if (this.itemId != addUpsellSelected.itemId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemName, addUpsellSelected.itemName)) {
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
        // Example: itemId 3 and name "Cookie" give "Cookie".hashCode() + 3 * 31, which is the name
        // hash plus 93.
        return this.itemName.hashCode() + Long.hashCode(this.itemId) * 31;
    }

    public AddUpsellSelected(long itemId, String itemName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemName, "itemName");
        this.itemId = itemId;
        this.itemName = itemName;
        // The boxed ID and the name share one map; normalizeAttributes later turns the ID into
        // text such as "3".
        this.eventParams = MapsKt.mapOf(new kotlin.Pair("Item ID", Long.valueOf(itemId)), new kotlin.Pair("Item Name", itemName));
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return this.eventName;
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return this.eventParams;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("AddUpsellSelected(itemId=");
        builder.append(this.itemId);
        builder.append(", itemName=");
        return builder.append(this.itemName).append(')').toString();
    }
}
