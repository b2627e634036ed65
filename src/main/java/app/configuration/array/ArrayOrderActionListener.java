package app.configuration.array;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks from order picker rows: the toggle reports check changes, and a touch down on the row
 * reports a drag start.
 */
public interface ArrayOrderActionListener {
    /**
     * Callback for when the check state of the item at {@code adapterPosition} has changed
     * to {@code isChecked}.
     *
     * @param isChecked {@code true} if now checked, {@code false} otherwise.
     * @param adapterPosition current position of the item.
     */
    void onItemCheckedChanged(final boolean isChecked, final int adapterPosition);

    /**
     * Callback for when a drag has started.
     *
     * @param viewHolder the holder for the item that is being dragged.
     */
    void onItemDragStarted(RecyclerView.ViewHolder viewHolder);
}
