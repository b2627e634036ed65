package app.configuration.array;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards the touch event to the action listener.
 */
public final class ArrayOrderTouchListener implements View.OnTouchListener {

    public final ArrayOrderViewHolder holder;

    /**
     * Creates a listener for the given view holder.
     *
     * @param holder The holder to notify.
     */
    public ArrayOrderTouchListener(final ArrayOrderViewHolder holder) {

        this.holder = holder;
    }

    /**
     * Only ACTION_DOWN starts a drag, so a press anywhere on the row begins it.
     */
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {

        final ArrayOrderViewHolder holder = this.holder;

        if (MotionEvent.ACTION_DOWN == motionEvent.getAction()) {
            holder.actionListener.onItemDragStarted(holder);
        }
        // Returns false so the touch is not consumed and the row's other handling still gets it.
        return false;
    }
}
