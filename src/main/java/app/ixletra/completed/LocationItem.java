/*
 * List row wrapping a completed order. Equality, hash and content sameness all delegate to the
 * order's own equals and hashCode.
 */
package app.ixletra.completed;

import androidx.compose.runtime.Composer;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class LocationItem implements ListItem {
    public final CompletedOrder completedOrder;

    public LocationItem(CompletedOrder completedOrder) {
        Intrinsics.checkNotNullParameter(completedOrder, "completedOrder");
        // The order must be non-null; equals and hashCode rely on it.
        this.completedOrder = completedOrder;
    }

    @Override
    public boolean isContentSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        // Same content means the wrapped orders are equal.
        return Intrinsics.areEqual(this, listItem);
    }

    @Override
    public boolean isSameItem(ListItem listItem) {
        // Identity uses the ListItem default, unlike DeliveryStatusMapItem, which matches by order
        // number.
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public String toString() {
        return new StringBuilder("LocationItem(completedOrder=").append(this.completedOrder).append(')').toString();
    }

    @Override
    public void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LocationItem)) return false;
        LocationItem locationItem = (LocationItem)object;
        if (!Intrinsics.areEqual(this.completedOrder, locationItem.completedOrder)) return false;
        return true;
    }

    @Override
    public Object getSamenessKey() {
        // No sameness key is supplied here.
        return null;
    }

    @Override
    public int hashCode() {
        // Hash is the order's hash, consistent with equals.
        return this.completedOrder.hashCode();
    }
}
