package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import j00.k_2;

import u00.l_2;

public abstract class ItemViewHolder<I, E> extends RecyclerView.ViewHolder {
    public final l_2<E, k_2> eventSender;

    public abstract void bind(I item);

    public final void sendEvent(E e) {
        eventSender.invoke(e);
    }

    @SuppressWarnings("unchecked")
    public ItemViewHolder(ViewGroup viewGroup, int i, l_2<? super E, k_2> function1) {
        // attachToRoot is false because RecyclerView adds the item view itself. viewGroup is used
        // before its check because super must come first.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
        wc.e_2.v(viewGroup, "viewGroup");
        wc.e_2.v(function1, "eventSender");
        this.eventSender = (l_2<E, k_2>) function1;
    }
}
