/*
 * Holds a completed order's total as one TextResource, with equality and hashing on that value, so
 * list diffing treats a new total as a content change. A no-argument constructor builds the row
 * with TextBinder.EMPTY. Sameness and rendering defer to the ListItem interface defaults.
 */
package app.ixletra.completed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import ui.feed.ActionListener;
import ui.feed.ListItem;
import text.TextBinder;
import text.TextResource;

public final class TotalAmountItem implements ListItem {

    @NotNull
    public final TextResource totalAmount;

    @NotNull
    @Override
    public String toString() {
        String result = "TotalAmountItem(totalAmount=" + this.totalAmount + ')';
        return result;
    }

    @Override
    public int hashCode() {
        // The hash and equals both depend only on totalAmount, which keeps them consistent.
        return this.totalAmount.hashCode();
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TotalAmountItem)) {
            return false;
        } else {
            TotalAmountItem that = (TotalAmountItem) other;
            return Objects.equals(this.totalAmount, that.totalAmount);
        }
    }

    /**
     * Creates an item with an empty total amount.
     */
    public TotalAmountItem() {
        // Every item made this way holds the same TextBinder.EMPTY instance. Two such items are
        // therefore equal through the identity check in Objects.equals, and list diffing sees them
        // as unchanged.
        this(TextBinder.EMPTY);
    }

    public TotalAmountItem(@NotNull final TextResource totalAmount) {
        super();
        this.totalAmount = totalAmount;
    }

    @Override
    public boolean isContentSame(@NotNull final ListItem otherItem) {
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
