/*
 * Builds a LocationViewHolder for LocationItem rows, giving each holder the captured action
 * listener and lifecycle owner. The listener is how location-row actions reach OrderEventHandler.
 */
package app.viewstate;

import android.view.ViewGroup;
import app.ixletra.completed.LocationItem;
import app.ixletra.completed.LocationViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class OrderItemViewHolderFactory implements ViewHolderFactory<LocationItem> {
    public final ActionListener eventHandler;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public OrderItemViewHolderFactory(ActionListener eventHandler, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.eventHandler = eventHandler;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final BaseViewHolder<LocationItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws on a null parent; the two captured values go unchanged to every holder.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new LocationViewHolder(viewGroup, this.eventHandler, this.lifecycleOwner);
    }
}
