/*
 * Builds a TableRow3ViewHolder for each text row item. It shares one image loader and uses
 * NoOpActionListener.INSTANCE as the listener, so, unlike the table row factory, it has no
 * injected listener to forward actions to.
 */
package app.wallet;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;
import ui.feed.TableRow3ViewHolder;
import ui.feed.TextRowItem;
import ui.feed.ViewHolderFactory;

/**
 * Factory producing views for text row items.
 */
public final class ListItemViewHolderFactory implements ViewHolderFactory<TextRowItem> {
    public final FlexImageLoader stateSource;

    public ListItemViewHolderFactory(FlexImageLoader flexImageLoader) {
        this.stateSource = flexImageLoader;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<TextRowItem, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent throws NullPointerException.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new TableRow3ViewHolder(viewGroup, this.stateSource, NoOpActionListener.INSTANCE);
    }
}
