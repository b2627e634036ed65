/*
 * Analytics event for choosing an item to edit, carrying only the item's name. The constructor
 * rejects a null name and stores it under "Item Name". AnalyticsBridge.logEvent sends the event as
 * kind 2 with the value lowercased.
 */
package app.analytics;

import java.util.Map;


public final class EditItemSelected implements KindedEvent {
    public final Map<String, String> eventParams;
    public final String eventName = "edit item selected";
    public final int kind = 2;
    public final String itemName;

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EditItemSelected)) {
            return false;
        }
        // Equality and hashCode both rely on itemName alone. The constructor guarantees it is
        // non-null, so hashCode cannot throw.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemName, ((EditItemSelected) object).itemName)) {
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
        return this.itemName.hashCode();
    }

    public EditItemSelected(String itemName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemName, "itemName");
        this.itemName = itemName;
        // Example: "Large Latte" is stored as given and reported as "large latte".
        this.eventParams = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("Item Name", itemName));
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
        StringBuilder builder = new StringBuilder("EditItemSelected(itemName=");
        return builder.append(this.itemName).append(')').toString();
    }
}
