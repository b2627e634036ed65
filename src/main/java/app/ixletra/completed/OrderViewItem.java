/*
 * Wraps a single OrderItem as a list row, with value equality based only on that OrderItem, so
 * list diffing can tell when a row's content changed. Sameness checks and rendering are left to
 * the ListItem interface defaults.
 */
package app.ixletra.completed;

import com.meldelia.levelup.core.model.OrderItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import ui.feed.ActionListener;
import ui.feed.ListItem;

public final class OrderViewItem implements ListItem {

    @NotNull
    public final OrderItem orderItem;

    @NotNull
    @Override
    public String toString() {
        String result = "OrderViewItem(orderItem=" + this.orderItem + ')';
        return result;
    }

    @Override
    public int hashCode() {
        // Equal wrappers hold OrderItems that are equal by Objects.equals, so returning the
        // wrapped item's hash keeps hashCode consistent with equals.
        return this.orderItem.hashCode();
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderViewItem)) {
            return false;
        } else {
            OrderViewItem that = (OrderViewItem) other;
            return Objects.equals(this.orderItem, that.orderItem);
        }
    }

    public OrderViewItem(@NotNull final OrderItem orderItem) {
        super();
        this.orderItem = orderItem;
    }

    @Override
    public boolean isContentSame(@NotNull final ListItem otherItem) {
        // Objects.equals(this, otherItem) ends up in equals above. A row therefore counts as
        // unchanged only when the other item is also an OrderViewItem holding an equal OrderItem.
        return Objects.equals(this, otherItem);
    }

    @Override
    public boolean isSameItem(@NotNull final ListItem other) {
        return ListItem.DefaultImpls.isSameItem(this, other);
    }

    @Nullable
    @Override
    public Object getSamenessKey() {
        return null;
    }

    @Override
    public void render(@NotNull final ActionListener actionListener, @Nullable final androidx.compose.runtime.Composer composer, final int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }
}
