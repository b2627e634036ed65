/*
 * Stateless singleton that builds a GarneMexHeaderViewHolder for each GarneMexHeaderItem.
 * FormItemFactoryRegistrar maps header items to it. The holder is built without a listener.
 */
package app.di3;

import android.view.ViewGroup;
import developer.menu.GarneMexHeaderItem;
import developer.menu.GarneMexHeaderViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class EmptyViewHolderFactory implements ViewHolderFactory<GarneMexHeaderItem> {
    public static final EmptyViewHolderFactory INSTANCE = new EmptyViewHolderFactory();

    @Override
    public BaseViewHolder<GarneMexHeaderItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws when the parent view group is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new GarneMexHeaderViewHolder(viewGroup);
    }
}
