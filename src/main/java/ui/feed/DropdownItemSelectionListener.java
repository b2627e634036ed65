package ui.feed;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

/**
 * Adapter item selection listener for dropdown items.
 */
public final class DropdownItemSelectionListener implements AdapterView.OnItemSelectedListener {

    public final DropdownItem item;
    public final DropdownViewHolder listener;

    /**
     * @param item the item to use in callbacks.
     * @param listener listener for selections.
     */
    public DropdownItemSelectionListener(
            @NonNull DropdownItem item,
            @NonNull DropdownViewHolder listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent,
                               View view,
                               int position,
                               long id) {
        // contains takes an Object, so position is boxed to an Integer and matched by value.
        // Disabled positions stop here, so the holder never hears of them.
        if (!item.disabledItems.contains(position)) {
            listener.onItemAction(item, position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }
}
