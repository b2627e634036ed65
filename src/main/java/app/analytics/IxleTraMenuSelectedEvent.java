/*
 * Kinded event of kind 1, named "order ahead menu selected", that carries a fulfillment type and a
 * location ID. The constructor builds the parameter map once, keyed "Fulfillment Type" and
 * "Location ID", and eventParams returns that same map on every call. equals and hashCode use both
 * fields, so two events with the same type and location are equal.
 */
package app.analytics;

import java.util.Map;

public final class IxleTraMenuSelectedEvent implements KindedEvent {
    public final String fulfillmentType;
    public final long locationId;
    public final String eventName;
    public final Map<String, Object> parameters;

    public IxleTraMenuSelectedEvent(String fulfillmentType, long locationId) {
        // Rejects a null fulfillment type at construction, so hashCode can call
        // fulfillmentType.hashCode() without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
        this.fulfillmentType = fulfillmentType;
        this.locationId = locationId;
        eventName = "order ahead menu selected";
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[0] = new kotlin.Pair<>("Fulfillment Type", fulfillmentType);
        // Boxed so the map value is a Long; for location 42 the map holds "Location ID" -> 42L.
        Long boxedLocationId = locationId;
        pairs[1] = new kotlin.Pair<>("Location ID", boxedLocationId);
        parameters = kotlin.collections.MapsKt.mapOf(pairs);
    }

    @Override
    public final String toString() {
        return new StringBuilder("IxleTraMenuSelected(fulfillmentType=").append(fulfillmentType)
                .append(", locationId=").append(locationId).append(')').toString();
    }

    @Override
    public final String eventName() {
        return eventName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IxleTraMenuSelectedEvent)) {
            return false;
        }
        IxleTraMenuSelectedEvent other = (IxleTraMenuSelectedEvent) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fulfillmentType, other.fulfillmentType)) {
            return false;
        }
        return locationId == other.locationId;
    }

    @Override
    public final int getKind() {
        return 1;
    }

    @Override
    public final int hashCode() {
        // Example: type "pickup" with location 7 gives "pickup".hashCode() * 31 + 7, since
        // Long.hashCode(7) is 7.
        int fulfillmentTypeHash = fulfillmentType.hashCode() * 31;
        return Long.hashCode(locationId) + fulfillmentTypeHash;
    }

    @Override
    public final Map<String, Object> eventParams() {
        return parameters;
    }
}
