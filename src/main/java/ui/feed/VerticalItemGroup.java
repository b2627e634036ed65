/*
 * Groups a list of child items to be shown as one vertical block with padding;
 * VerticalItemGroupViewHolder binds it. The two padding fields hold dimension resource ids, which
 * the holder turns into pixels. Equality compares the child list, both paddings and the key.
 * isContentSame relies on that equality, so a child that is not equal to its counterpart makes the
 * whole group count as changed.
 */
package ui.feed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VerticalItemGroup implements ListItem {
    @NonNull
    public final List<ListItem> items;
    public final int paddingHorizontal;
    public final int paddingVertical;
    public final Object samenessKey;

    @SuppressWarnings("unchecked")
    public VerticalItemGroup(@NonNull List<? extends ListItem> items, int paddingHorizontal, int paddingVertical,
            Object samenessKey) {
        // Casts only the static element type; the stored list object is the one passed in.
        this.items = (List<ListItem>) items;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.samenessKey = samenessKey;
    }

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalItemGroup)) {
            return false;
        }
        VerticalItemGroup other = (VerticalItemGroup) o;
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        if (paddingHorizontal != other.paddingHorizontal) {
            return false;
        }
        if (paddingVertical != other.paddingVertical) {
            return false;
        }
        if (!Intrinsics.areEqual(samenessKey, other.samenessKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as ((items*31 + paddingHorizontal)*31 + paddingVertical)*31 + the key's hash,
        // where Integer.hashCode returns the value itself. Example: an empty list (hash 1) with
        // both paddings 0 gives (31*31)*31 = 29791, plus the key's hash.
        int result = items.hashCode() * 31;
        int withHorizontal = (Integer.hashCode(paddingHorizontal) + result) * 31;
        int withVertical = (Integer.hashCode(paddingVertical) + withHorizontal) * 31;
        return samenessKey.hashCode() + withVertical;
    }

    @Override
    public final String toString() {
        return new StringBuilder("VerticalItemGroup(items=").append(items)
                .append(", paddingHorizontal=").append(paddingHorizontal).append(", paddingVertical=")
                .append(paddingVertical).append(", samenessKey=").append(samenessKey).append(')').toString();
    }

    @Override
    public final boolean isSameItem(ListItem item) {
        return ListItem.DefaultImpls.isSameItem(this, item);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final Object getSamenessKey() {
        // Returns the key passed to the constructor; the same key also takes part in equals.
        return samenessKey;
    }
}
