/*
 * Writes the user's curbside choice and the vehicle make, model and color into every
 * curbside-pickup entry of the review list, leaving all other entries as they are. The result is a
 * new list of the same size and order.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CurbsideVehicleStep extends ViewStateReducer {
    public final boolean curbsideEnabled;
    public final String make;
    public final String model;
    public final String color;
    /**
     * No argument is null-checked, so any vehicle field may be null and is copied through as
     * given.
     */
    public CurbsideVehicleStep(boolean curbsideEnabled, String make, String model, String color) {
        this.curbsideEnabled = curbsideEnabled;
        this.make = make;
        this.model = model;
        this.color = color;
    }
    @Override public List<OrderListEntry> filterItems(List<? extends OrderListEntry> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // Presized to the input's size, since exactly one entry is added for each input entry.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj : list) {
            if (obj instanceof OrderListEntry.CurbsidePickupItem) {
                OrderListEntry.CurbsidePickupItem curbsidePickupItem = (OrderListEntry.CurbsidePickupItem) obj;
                boolean enabled = this.curbsideEnabled;
                String vehicleMake = this.make;
                String vehicleModel = this.model;
                String vehicleColor = this.color;
                // Mask 16 keeps the entry's fifth field and replaces the first four with this
                // step's values.
                obj = OrderListEntry.CurbsidePickupItem.copy(curbsidePickupItem, enabled, vehicleMake, vehicleModel, vehicleColor, false, 16);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }
}
