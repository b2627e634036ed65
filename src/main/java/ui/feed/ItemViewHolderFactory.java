/*
 * Creates view holders for a view type, and maps each list item to the view type used to create
 * its holder.
 */
package ui.feed;

import android.view.ViewGroup;

public interface ItemViewHolderFactory {
    public BaseViewHolder<?, ?> createViewHolder(ViewGroup parent, int viewType);

    public int getItemViewType(ListItem data);
}
