/*
 * List row pairing an amount text with a title text. Equality and hash cover both fields, and the
 * no-argument form uses TextBinder.EMPTY for each.
 */
package app.ixletra.completed;

import androidx.compose.runtime.Composer;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import text.TextBinder;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class LineAmountItem implements ListItem {
    public final TextResource amount;
    public final TextResource title;

    /**
     * Both texts are required to be non-null; the no-argument constructor meets this with
     * TextBinder.EMPTY.
     */
    public LineAmountItem(TextResource textResource, TextResource textResource2) {
        Intrinsics.checkNotNullParameter(textResource, "amount");
        Intrinsics.checkNotNullParameter(textResource2, "title");
        this.amount = textResource;
        this.title = textResource2;
    }

    public LineAmountItem() {
        this(TextBinder.EMPTY, TextBinder.EMPTY);
    }

    @Override
    public boolean isContentSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        // Same content requires both amount and title to match under equals.
        return Intrinsics.areEqual(this, listItem);
    }

    @Override
    public boolean isSameItem(ListItem listItem) {
        // Identity comes from the ListItem default, not from either text.
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LineAmountItem(amount=");
        stringBuilder.append(this.amount);
        stringBuilder.append(", title=");
        return stringBuilder.append(this.title).append(')').toString();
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
        if (!(object instanceof LineAmountItem)) {
            return false;
        }
        LineAmountItem other = (LineAmountItem)object;
        // Amount is compared before title; both must be equal for the items to be equal.
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, other.title);
    }

    @Override
    public Object getSamenessKey() {
        return null;
    }

    @Override
    public int hashCode() {
        // Amount hash times 31 plus title hash, matching the two fields equals compares.
        return (this.amount.hashCode() * 31 + this.title.hashCode());
    }
}
