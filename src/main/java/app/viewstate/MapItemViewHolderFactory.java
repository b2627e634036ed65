/*
 * Builds a DeliveryProgressViewHolder for DeliveryProgressItem rows, giving each one the image
 * loader captured at construction.
 */
package app.viewstate;

import android.view.ViewGroup;
import app.image.FlexImageLoader;
import app.ixletra.completed.DeliveryProgressItem;
import app.ixletra.completed.DeliveryProgressViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class MapItemViewHolderFactory implements ViewHolderFactory<DeliveryProgressItem> {
    /**
     * Loader taken from ItemViewHolderRegistry, which resolved it under imageFetcherKey; every
     * holder gets this same instance.
     */
    public final FlexImageLoader dependency;

    public MapItemViewHolderFactory(FlexImageLoader dependency) {
        this.dependency = dependency;
    }

    @Override
    public final BaseViewHolder<DeliveryProgressItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new DeliveryProgressViewHolder(viewGroup, this.dependency);
    }
}
