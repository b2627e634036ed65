/*
 * Immutable row for a suggested order, with price and title text and a fixed title line count.
 * Unlike the menu item rows, it has no image, availability or time zone. SuggestedOrderViewHolder
 * renders it in the menu item layout. isContentSame uses equality over all four fields.
 */
package app.menu4;


import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;

import ui.feed.ActionListener;
import ui.feed.ListItem;
import text.TextResource;

/**
 * A suggested order item.
 */
public final class SuggestedOrderItem implements ListItem {

    /**
     * Compared and hashed, but not read by SuggestedOrderViewHolder, which uses only price, title
     * and titleLines.
     */
    public final SuggestedOrder suggestedOrder;
    public final TextResource price;
    public final TextResource title;
    /**
     * Passed to TextView.setLines by the view holder.
     */
    public final int titleLines;

    /**
     * Creates an instance.
     *
     * @param suggestedOrder The suggested order.
     * @param price The price text.
     * @param title The title.
     * @param titleLines The number of lines that the title should be displayed in.
     */
    public SuggestedOrderItem(
            final SuggestedOrder suggestedOrder,
            final TextResource price,
            final TextResource title,
            final int titleLines) {
        // price and title are required, and hashCode dereferences all three object fields.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(price, "price");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.suggestedOrder = suggestedOrder;
        this.price = price;
        this.title = title;
        this.titleLines = titleLines;
    }

    @Override
    public final boolean isContentSame(final ListItem otherItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Returns true only for an equal SuggestedOrderItem.
        return kotlin.jvm.internal.Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((o*31+p)*31+t)*31+n. For example, o=1, p=2, t=3, n=2 gives 31,
        // 1023, 31806 and then 31808.
        final int orderHash = this.suggestedOrder.hashCode() * 31;
        final int priceHash = (this.price.hashCode() + orderHash) * 31;
        final int titleHash = (this.title.hashCode() + priceHash) * 31;
        return Integer.hashCode(this.titleLines) + titleHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SuggestedOrderItemViewState(suggestedOrder=")
                        .append(this.suggestedOrder)
                        .append(", price=")
                        .append(this.price)
                        .append(", title=")
                        .append(this.title)
                        .append(", titleLines=").append(
                this.titleLines).append(
                ')').toString();
    }

    @Override
    public final boolean isSameItem(final ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public final void render(final ActionListener actionListener, final androidx.compose.runtime.Composer composer, final int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuggestedOrderItem)) {
            return false;
        }
        final SuggestedOrderItem suggestedOrderItem = (SuggestedOrderItem) o;
        // Compares the same four fields that hashCode uses.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.suggestedOrder, suggestedOrderItem.suggestedOrder)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.price, suggestedOrderItem.price)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.title, suggestedOrderItem.title)
                && this.titleLines == suggestedOrderItem.titleLines;
    }

    @Override
    public final Object getSamenessKey() {
        return null;
    }
}
