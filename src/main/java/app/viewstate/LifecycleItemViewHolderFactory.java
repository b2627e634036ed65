/*
 * Builds a DeliveryStatusMapViewHolder for DeliveryStatusMapItem rows, passing along the lifecycle
 * owner captured when ItemViewHolderRegistry ran.
 */
package app.viewstate;

import android.view.ViewGroup;
import app.ixletra.completed.DeliveryStatusMapItem;
import app.ixletra.completed.DeliveryStatusMapViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class LifecycleItemViewHolderFactory implements ViewHolderFactory<DeliveryStatusMapItem> {
    /**
     * Every holder this factory creates gets this same owner instance.
     */
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public LifecycleItemViewHolderFactory(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final BaseViewHolder<DeliveryStatusMapItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws on a null parent before the holder is built.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new DeliveryStatusMapViewHolder(viewGroup, this.lifecycleOwner);
    }
}
