/*
 * Lets DiffUtil compare list items by asking the old item itself: identity checks go to isSameItem
 * and content checks go to isContentSame.
 */
package ui.feed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Calculates differences between two {@link ListItem}s.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<ListItem> {

    @Override
    public boolean areItemsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
        return oldItem.isSameItem(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
        return oldItem.isContentSame(newItem);
    }
}
