package app.configuration.array;

import android.widget.CompoundButton;

/**
 * Handles checked change events for array order entries.
 */
public final class ArrayOrderCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ArrayOrderViewHolder holder;

    /**
     * Creates a listener for the given view holder.
     *
     * @param holder The holder to notify.
     */
    public ArrayOrderCheckedChangeListener(final ArrayOrderViewHolder holder) {

        this.holder = holder;
    }

    /**
     * Reads the position when the toggle changes, not at bind time, so a row moved by dragging
     * reports its current position.
     */
    @Override
    public void onCheckedChanged(
        final CompoundButton button, final boolean isChecked) {

        final ArrayOrderViewHolder holder = this.holder;
        holder.actionListener.onItemCheckedChanged(isChecked, holder.getBindingAdapterPosition());
    }
}
