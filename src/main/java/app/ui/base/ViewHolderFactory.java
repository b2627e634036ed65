/*
 * Base factory that stores an event callback of type E for subclasses and leaves building an
 * ItemViewHolder for a given view type to them. ItemAdapter calls createViewHolder with the view
 * type reported by each item.
 */
package app.ui.base;

import android.view.ViewGroup;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract class ViewHolderFactory<I, E> {
    public final Function1<E, Unit> eventSender;

    @SuppressWarnings("unchecked")
    public ViewHolderFactory(Function1<? super E, Unit> eventSender) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventSender, "eventSender");
        this.eventSender = (Function1<E, Unit>) eventSender;
    }

    /**
     * Creates view holder for given {@code viewType}.
     */
    public abstract ItemViewHolder<I, E> createViewHolder(ViewGroup viewGroup, int viewType);
}
