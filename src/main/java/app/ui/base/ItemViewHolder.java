/*
 * Base holder that inflates its layout resource for a parent and leaves bind to subclasses;
 * sendEvent forwards an event of type E to the callback given at construction.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract class ItemViewHolder<I, E> extends RecyclerView.ViewHolder {
    public final Function1<E, Unit> eventSender;

    public abstract void bind(I item);

    public final void sendEvent(E e) {
        eventSender.invoke(e);
    }

    @SuppressWarnings("unchecked")
    public ItemViewHolder(ViewGroup viewGroup, int i, Function1<? super E, Unit> function1) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "eventSender");
        this.eventSender = (Function1<E, Unit>) function1;
    }
}
