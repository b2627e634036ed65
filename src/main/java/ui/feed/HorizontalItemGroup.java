/*
 * Immutable list item grouping child items into one horizontally scrolling row with a background
 * color. Every instance gets the same constant sameness key, so the shared diffing rule treats any
 * two groups as the same row, and only their items, color or key decide whether the content
 * changed.
 */
package ui.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class HorizontalItemGroup implements ListItem {
    /**
     * A color resource id, resolved against a context by the view holder; the constructor always
     * sets the transparent system color.
     */
    public final int backgroundColor;
    @NonNull
    public final List<ListItem> items;
    @Nullable
    public final Object samenessKey;

    @Override
    public final boolean isContentSame(@NonNull ListItem otherItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalItemGroup)) {
            return false;
        } else {
            var HorizontalItemGroup = (HorizontalItemGroup) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(items, HorizontalItemGroup.items)) {
                return false;
            } else if (backgroundColor != HorizontalItemGroup.backgroundColor) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(samenessKey, HorizontalItemGroup.samenessKey)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Mixes items, color and key as (itemsHash * 31 + color) * 31 + keyHash, in the field order
     * equals uses. For an empty list itemsHash is 1 by the List contract, giving (31 + color) * 31
     * plus the key's hash.
     */
    @Override
    public final int hashCode() {
        int itemsHash = items.hashCode();
        int color = backgroundColor;
        Object key = this.samenessKey;
        int keyHash;
        if (key == null) {
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }

        return keyHash + (itemsHash * 31 + color) * 31;
    }

    @NonNull
    @Override
    public final String toString() {
        var ItemEvent = new StringBuilder();
        ItemEvent.append("HorizontalItemGroup(items=");
        ItemEvent.append(items);
        ItemEvent.append(", backgroundColor=");
        ItemEvent.append(backgroundColor);
        ItemEvent.append(", samenessKey=");
        ItemEvent.append(samenessKey);
        ItemEvent.append(')');
        return ItemEvent.toString();
    }

    @Override
    public final boolean isSameItem(@NonNull ListItem otherItem) {
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public final void render(@NonNull ActionListener itemActionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, itemActionListener, composer, changed);
    }

    /**
     * Keeps the caller's list reference as is, so mutating that list later also changes this
     * item's equality and hash; the key is fixed, making every group one diffing identity.
     */
    public HorizontalItemGroup(@NonNull List items) {
        this.items = items;
        backgroundColor = android.R.color.transparent;
        samenessKey = "upsell";
    }

    @Override
    public final Object getSamenessKey() {
        return this.samenessKey;
    }
}
