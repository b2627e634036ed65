/*
 * Adapts two DiffItem lists to DiffUtil's callback. DiffUtil passes an old index and a new index,
 * and the identity and content checks are delegated to the old list's item, which is called with
 * the new list's item. The unchecked casts only widen the element type for reading, and neither
 * list is modified.
 */
package app.ui.base;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List<DiffItem> newList;
    public final List<DiffItem> oldList;

    @Override // DiffUtil.Callback
    public final boolean areContentsTheSame(int i, int i2) {
        return this.oldList.get(i).hasSameContents(this.newList.get(i2));
    }

    @Override // DiffUtil.Callback
    public final boolean areItemsTheSame(int i, int i2) {
        return this.oldList.get(i).isSameItem(this.newList.get(i2));
    }

    @Override // DiffUtil.Callback
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override // DiffUtil.Callback
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @SuppressWarnings("unchecked")
    public ItemDiffCallback(List<? extends DiffItem> list, List<? extends DiffItem> list2) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "oldItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "newItems");
        this.oldList = (List<DiffItem>) list;
        this.newList = (List<DiffItem>) list2;
    }
}
