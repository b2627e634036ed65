package app.ui.base;

import android.view.ViewGroup;

import j00.k_2;

import u00.l_2;

/**
 * Builds item view holders. viewType is the value DiffItem.getViewType returned for the item at
 * that position.
 */
public abstract class ViewHolderFactory<I, E> {
    public final l_2<E, k_2> eventSender;

    @SuppressWarnings("unchecked")
    public ViewHolderFactory(l_2<? super E, k_2> eventSender) {
        wc.e_2.v(eventSender, "eventSender");
        this.eventSender = (l_2<E, k_2>) eventSender;
    }

    /**
     * Creates view holder for given {@code viewType}.
     */
    public abstract ItemViewHolder<I, E> createViewHolder(ViewGroup viewGroup, int viewType);
}
