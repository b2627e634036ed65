/*
 * Immutable analytics event for starting to add a menu item to the cart, carrying the item's ID
 * and name. The constructor builds the eventParams map once from those two values.
 * AnalyticsBridge.logEvent later reads eventName, getKind and eventParams, turns kind 2 into the
 * kit's second custom event type and lowercases the parameter values.
 */
package app.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;


public final class AddItemToCartStarted implements KindedEvent {
    public final Map<String, Object> eventParams;
    public final String eventName = "add item to cart started";
    public final int kind = 2;
    public final long itemId;
    public final String itemName;

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddItemToCartStarted)) {
            return false;
        }
        AddItemToCartStarted addItemToCartStarted = (AddItemToCartStarted) object;
        // Equality uses only itemId and itemName. The other fields are constants or derived from
        // these two, so equal events also carry equal parameter maps.
        if (this.itemId != addItemToCartStarted.itemId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemName, addItemToCartStarted.itemName)) {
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
        // Example: itemId 5 gives Long.hashCode(5) = 5, and 5 * 31 = 155 is added to the name's
        // hash. The constructor rejects a null itemName, so this cannot throw.
        return this.itemName.hashCode() + Long.hashCode(this.itemId) * 31;
    }

    public AddItemToCartStarted(long itemId, String itemName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemName, "itemName");
        this.itemId = itemId;
        this.itemName = itemName;
        // Long.valueOf boxes the ID so it can sit in one map beside the name; normalizeAttributes
        // later sends 42 as the text "42".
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
        StringBuilder builder = new StringBuilder("AddItemToCartStarted(itemId=");
        builder.append(this.itemId);
        builder.append(", itemName=");
        return builder.append(this.itemName).append(')').toString();
    }
}
