/*
 * Adapts a per-item DiffUtil.ItemCallback to the list-level DiffUtil.Callback. Each position pair
 * is looked up in the old and new lists and the two elements go to the item callback, while the
 * sizes come straight from the lists.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final DiffUtil.ItemCallback itemCallback;
    public final List<Object> newList;
    public final List<Object> oldList;

    /**
     * The second argument becomes oldList and the third newList, so swapping them reverses the
     * computed diff.
     */
    public ListDiffCallback(DiffUtil.ItemCallback itemCallback2, List list, List list2) {
        this.itemCallback = itemCallback2;
        this.oldList = list;
        this.newList = list2;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        return this.itemCallback.areContentsTheSame(this.oldList.get(i), this.newList.get(i2));
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return this.itemCallback.areItemsTheSame(this.oldList.get(i), this.newList.get(i2));
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}
