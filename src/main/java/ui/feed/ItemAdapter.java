package ui.feed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter displaying a list of {@link ListItem}s.
 */
public final class ItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    @NonNull
    public final ArrayList<ListItem> items = new ArrayList<>();
    @NonNull
    public final ItemViewHolderFactory viewHolderFactory;

    /**
     * @param viewHolderFactory a {@link ItemViewHolderFactory} that will create our view
     *                          holders.
     */
    public ItemAdapter(@NonNull ItemViewHolderFactory viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        final ListItem item = items.get(position);
        // The factory maps each item to a view type, and that value comes back to
        // onCreateViewHolder, so both factory methods must agree on the mapping.
        return viewHolderFactory.getItemViewType(item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final ListItem item = items.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return viewHolderFactory.createViewHolder(viewGroup, viewType);
    }

    /**
     * Updates this adapter with the provided items.
     *
     * @param items a list of {@link ListItem}s to bind to this adapter.
     */
    public void submitList(@NonNull List<? extends ListItem> items) {
        // The items are copied into this adapter's own list. Passing this.items itself leaves the
        // adapter empty, because the list is cleared before the copy.
        this.items.clear();
        this.items.addAll(items);
        // Every row is rebound; no per-item diffing happens here.
        notifyDataSetChanged();
    }
}
