/*
 * Immutable row for a completed order's delivery map: it holds the address and phone texts, the
 * address and courier pin data, and the order itself. Two equality levels feed the list's diffing.
 * isSameItem matches rows by order number, and isContentSame uses full equals over all five
 * fields. So a row for the same order with a moved courier or changed text is treated as the same
 * row with new content. Rendering is left to the ListItem default.
 */
package app.ixletra.completed;

import androidx.compose.runtime.Composer;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryStatusMapItem implements ListItem {
    public final TextResource address;
    public final AddressPinInfo addressPinInfo;
    public final CourierPinInfo courierPinInfo;
    public final CompletedOrder completedOrder;
    public final TextResource phone;

    /**
     * Only address, completedOrder and phone are null-checked here; the two pin-info arguments are
     * stored as given.
     */
    public DeliveryStatusMapItem(TextResource textResource, AddressPinInfo addressPinInfo, CourierPinInfo courierPinInfo, CompletedOrder completedOrder, TextResource textResource2) {
        Intrinsics.checkNotNullParameter(textResource, "address");
        Intrinsics.checkNotNullParameter(completedOrder, "completedOrder");
        Intrinsics.checkNotNullParameter(textResource2, "phone");
        this.address = textResource;
        this.addressPinInfo = addressPinInfo;
        this.courierPinInfo = courierPinInfo;
        this.completedOrder = completedOrder;
        this.phone = textResource2;
    }

    @Override
    public boolean isContentSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        // Content is the same only when equals holds, which means all five fields must match.
        return Intrinsics.areEqual(this, listItem);
    }

    @Override
    public boolean isSameItem(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        // Identity is the order number alone, so pin positions and texts may differ between two
        // items that count as the same.
        String string = this.completedOrder.getOrderNumber();
        // Any other ListItem type becomes null here. The comparison then runs against null, and
        // areEqual returns true only if this order number is also null.
        DeliveryStatusMapItem deliveryStatusMapItem = listItem instanceof DeliveryStatusMapItem ? (DeliveryStatusMapItem)listItem : null;
        return Intrinsics.areEqual(string, deliveryStatusMapItem == null || deliveryStatusMapItem.completedOrder == null ? null : deliveryStatusMapItem.completedOrder.getOrderNumber());
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("DeliveryStatusMapItem(address=");
        stringBuilder.append(this.address);
        stringBuilder.append(", addressPinInfo=");
        stringBuilder.append(this.addressPinInfo);
        stringBuilder.append(", courierPinInfo=");
        stringBuilder.append(this.courierPinInfo);
        stringBuilder.append(", completedOrder=");
        stringBuilder.append(this.completedOrder);
        stringBuilder.append(", phone=");
        return stringBuilder.append(this.phone).append(')').toString();
    }

    @Override
    public void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeliveryStatusMapItem)) {
            return false;
        }
        DeliveryStatusMapItem other = (DeliveryStatusMapItem)object;
        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressPinInfo, other.addressPinInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courierPinInfo, other.courierPinInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedOrder, other.completedOrder)) {
            return false;
        }
        return Intrinsics.areEqual(this.phone, other.phone);
    }

    @Override
    public Object getSamenessKey() {
        // No sameness key is supplied, so identity for this row comes from isSameItem above.
        return null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same five fields that equals compares, in the same
        // order, so equal items hash alike.
        return (((this.address.hashCode() * 31 + this.addressPinInfo.hashCode()) * 31 + this.courierPinInfo.hashCode()) * 31 + this.completedOrder.hashCode()) * 31 + this.phone.hashCode();
    }
}
