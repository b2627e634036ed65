/*
 * Holds the four texts of a completed order's summary line: the order number and its title, and
 * the ready-at time and its title. Each text is a TextResource that is resolved when it is bound.
 * Value equality over all four fields drives list diffing through isContentSame. Sameness and
 * rendering fall back to the ListItem interface defaults, and getSamenessKey returns null.
 */
package app.ixletra.completed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import ui.feed.ActionListener;
import ui.feed.ListItem;
import text.TextResource;

public final class SummaryLineItem implements ListItem {

    @NotNull
    public final TextResource orderNumber;

    @NotNull
    public final TextResource orderNumberTitle;

    @NotNull
    public final TextResource readyAtTime;

    @NotNull
    public final TextResource readyAtTimeTitle;

    @NotNull
    @Override
    public String toString() {
        String result = "SummaryLineItem(orderNumber=" + this.orderNumber + ", orderNumberTitle=" + this.orderNumberTitle + ", readyAtTime=" + this.readyAtTime + ", readyAtTimeTitle=" + this.readyAtTimeTitle + ')';
        return result;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31 in declaration order, giving
        // ((a*31+b)*31+c)*31+d for field hashes a to d. Because of this ordering, swapping the
        // number text and the time text usually changes the hash. The arithmetic wraps on int
        // overflow.
        int result = this.orderNumber.hashCode() * 31;
        result = (result + this.orderNumberTitle.hashCode()) * 31;
        result = (result + this.readyAtTime.hashCode()) * 31;
        return result + this.readyAtTimeTitle.hashCode();
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SummaryLineItem)) {
            return false;
        } else {
            SummaryLineItem that = (SummaryLineItem) other;
            // Fields are checked in the same order as in hashCode, and the first unequal pair
            // returns false. Two items with equal texts but different titles are therefore not
            // equal.
            if (!Objects.equals(this.orderNumber, that.orderNumber)) {
                return false;
            } else if (!Objects.equals(this.orderNumberTitle, that.orderNumberTitle)) {
                return false;
            } else if (!Objects.equals(this.readyAtTime, that.readyAtTime)) {
                return false;
            } else if (!Objects.equals(this.readyAtTimeTitle, that.readyAtTimeTitle)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public SummaryLineItem(@NotNull final TextResource orderNumber, @NotNull final TextResource orderNumberTitle, @NotNull final TextResource readyAtTime, @NotNull final TextResource readyAtTimeTitle) {
        super();
        this.orderNumber = orderNumber;
        this.orderNumberTitle = orderNumberTitle;
        this.readyAtTime = readyAtTime;
        this.readyAtTimeTitle = readyAtTimeTitle;
    }

    @Override
    public boolean isContentSame(@NotNull final ListItem otherItem) {
        // Because this is never null, Objects.equals calls equals above, and any other ListItem
        // type yields false.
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
