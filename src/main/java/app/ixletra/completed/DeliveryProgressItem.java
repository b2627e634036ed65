/*
 * Describes one delivery-progress row of a completed order for the feed list: courier image and
 * texts, arrival time and its subtitle, a progress image with text, the order text and an error
 * flag. DeliveryProgressViewHolder reads these fields to fill its views. getSamenessKey returns
 * null and isContentSame uses equals over all ten fields, so any change to any field counts as
 * changed content. isSameItem and render defer to ListItem's default implementations.
 */
package app.ixletra.completed;


import androidx.annotation.NonNull;

import app.image.FlexImage;
import text.TextResource;

import ui.feed.ListItem;
import ui.feed.ActionListener;

public final class DeliveryProgressItem implements ListItem {
    public final FlexImage courierIcon;
    public final TextResource courierTitle;
    public final TextResource courierSubtitle;
    public final TextResource arrivalTime;
    public final TextResource arrivalTimeSubtitle;
    /**
     * Set from the constructor's pastDropOff argument. The view holder shows the arrival views
     * only when it is true.
     */
    public final boolean hasDropOffTime;
    /**
     * The only field that hashCode tolerates as null. The view holder clears its progress image
     * when it is null.
     */
    public final FlexImage progress;
    public final TextResource progressText;
    public final TextResource order;
    public final boolean isError;

    /**
     * Arguments map to fields in order. courierImage becomes courierIcon, arrivalSubtitle becomes
     * arrivalTimeSubtitle and orderText becomes order.
     */
    public DeliveryProgressItem(FlexImage courierImage, TextResource courierTitle, TextResource courierSubtitle,
            TextResource arrivalTime, TextResource arrivalSubtitle, boolean pastDropOff, FlexImage progress,
            TextResource progressText, TextResource orderText, boolean isError) {
        this.courierIcon = courierImage;
        this.courierTitle = courierTitle;
        this.courierSubtitle = courierSubtitle;
        this.arrivalTime = arrivalTime;
        this.arrivalTimeSubtitle = arrivalSubtitle;
        this.hasDropOffTime = pastDropOff;
        this.progress = progress;
        this.progressText = progressText;
        this.order = orderText;
        this.isError = isError;
    }

    public final int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + fieldHash. Booleans count as 1 or
        // 0 and a null progress counts as 0. Every other field is dereferenced, so a null there
        // throws NullPointerException. Two items that differ only in isError have hashes one
        // apart.
        int result = this.courierIcon.hashCode() * 31;
        result = (this.courierTitle.hashCode() + result) * 31;
        return (this.isError ? 1 : 0) + (this.order.hashCode() + (this.progressText.hashCode() + (((this.progress == null ? 0 : this.progress.hashCode()) + (((this.hasDropOffTime ? 1 : 0) + (this.arrivalTimeSubtitle.hashCode() + (this.arrivalTime.hashCode() + (this.courierSubtitle.hashCode() + result) * 31) * 31) * 31) * 31)) * 31)) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeliveryProgressItem(courierIcon=");
        sb.append(this.courierIcon);
        sb.append(", courierTitle=");
        sb.append(this.courierTitle);
        sb.append(", courierSubtitle=");
        sb.append(this.courierSubtitle);
        sb.append(", arrivalTime=");
        sb.append(this.arrivalTime);
        sb.append(", arrivalTimeSubtitle=");
        sb.append(this.arrivalTimeSubtitle);
        sb.append(", hasDropOffTime=");
        sb.append(this.hasDropOffTime);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", progressText=");
        sb.append(this.progressText);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", isError=");
        return sb.append(this.isError).append(')').toString();
    }

    @Override
    public final Object getSamenessKey() {
        return null;
    }

    @Override
    public final boolean isContentSame(@NonNull ListItem otherItem) {
        // Content is equal only when equals holds for all ten fields, so a changed arrival text
        // alone marks the row as changed.
        return kotlin.jvm.internal.Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean isSameItem(@NonNull ListItem newListItem) {
        return ListItem.DefaultImpls.isSameItem(this, newListItem);
    }

    @Override
    public final void render(final ActionListener actionListener, androidx.compose.runtime.Composer composer, final int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order with areEqual, which treats two nulls as equal
        // even in the fields that hashCode dereferences.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryProgressItem)) {
            return false;
        }
        DeliveryProgressItem orderProgressItem = (DeliveryProgressItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.courierIcon, orderProgressItem.courierIcon)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.courierTitle, orderProgressItem.courierTitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.courierSubtitle, orderProgressItem.courierSubtitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.arrivalTime, orderProgressItem.arrivalTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.arrivalTimeSubtitle, orderProgressItem.arrivalTimeSubtitle)) {
            return false;
        }
        if (this.hasDropOffTime != orderProgressItem.hasDropOffTime) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.progress, orderProgressItem.progress)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.progressText, orderProgressItem.progressText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.order, orderProgressItem.order)) {
            return false;
        }
        return this.isError == orderProgressItem.isError;
    }
}
