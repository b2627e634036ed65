/*
 * Stateless factory that builds spacer view holders for SpacerItem entries; they take no listener
 * or loader.
 */
package galnovex.di;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

public final class SimpleViewHolderFactory implements ViewHolderFactory<SpacerItem> {
    /**
     * One shared instance, registered by ContentFeedAdapterConfig for SpacerItem.
     */
    public static final SimpleViewHolderFactory INSTANCE = new SimpleViewHolderFactory();

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new SpacerViewHolder(it);
    }
}
