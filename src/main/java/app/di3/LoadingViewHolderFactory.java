/*
 * Stateless singleton that builds a GarneMexHeaderViewHolder without a listener.
 * DeveloperItemFactoryRegistrar maps GarneMexHeaderItem to it in the configuration feed. Its body
 * matches EmptyViewHolderFactory, which the form registrar uses instead.
 */
package app.di3;

import android.view.ViewGroup;
import developer.menu.GarneMexHeaderItem;
import developer.menu.GarneMexHeaderViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class LoadingViewHolderFactory implements ViewHolderFactory<GarneMexHeaderItem> {
    public static final LoadingViewHolderFactory INSTANCE = new LoadingViewHolderFactory();

    @Override
    public BaseViewHolder<GarneMexHeaderItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws when the parent view group is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new GarneMexHeaderViewHolder(viewGroup);
    }
}
