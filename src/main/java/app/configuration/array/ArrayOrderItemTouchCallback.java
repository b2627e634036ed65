/*
 * Drives drag-to-reorder in the order picker dialog. On each move it swaps the two entries in the
 * fragment's item list and then notifies the adapter, so the list backing the adapter matches the
 * rows on screen.
 */
package app.configuration.array;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.meldelia.levelup.ui.screen.developer.configuration.items.array.ConfigurationEditorArrayOrderPickerDialogFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the item list when items are moved so the new order can be committed.
 */
public final class ArrayOrderItemTouchCallback extends ItemTouchHelper.SimpleCallback {

    public final ConfigurationEditorArrayOrderPickerDialogFragment fragment;

    /**
     * Creates an instance.
     *
     * @param fragment The fragment in which the overridden methods are being called.
     */
    public ArrayOrderItemTouchCallback(final ConfigurationEditorArrayOrderPickerDialogFragment fragment) {

        // UP|DOWN enables vertical dragging, and swipe directions of 0 turn swiping off entirely.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(

        final RecyclerView recyclerView,
        final RecyclerView.ViewHolder dragged,
        final RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(dragged, "dragged");
        Intrinsics.checkNotNullParameter(target, "target");

        // Both positions are read at move time from the bound adapter. Swapping rather than
        // removing and reinserting leaves every other index unchanged; for positions 2 and 3, only
        // those two entries trade places.
        final int fromPosition = dragged.getBindingAdapterPosition();
        final int toPosition = target.getBindingAdapterPosition();

        final ArrayList items = this.fragment.items;

        // Entries are assumed to be kotlin.Pair values, and this list must be the one the adapter
        // displays. Otherwise the following notifyItemMoved would describe a change the data does
        // not have.
        final kotlin.Pair item = (kotlin.Pair) items.get(fromPosition);
        items.set(fromPosition, items.get(toPosition));
        items.set(toPosition, item);

        this.fragment.getAdapter().notifyItemMoved(fromPosition, toPosition);

        // Returning true tells ItemTouchHelper the move was accepted.
        return true;
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Swiping is not used
    }
}
