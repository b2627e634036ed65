/*
 * Creates view holders for TextRowItem entries, each using the image loader and action listener
 * captured when AdapterItemsBuilder built the factory.
 */
package app.ui.telterex;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow3ViewHolder;
import ui.feed.TextRowItem;
import ui.feed.ViewHolderFactory;

public final class FooterViewHolderFactory implements ViewHolderFactory<TextRowItem> {
    public final FlexImageLoader dependencies;
    public final ActionListener eventHandler;

    public FooterViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.dependencies = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final BaseViewHolder<TextRowItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // Every call returns a new TableRow3ViewHolder; the parent group must be non-null or the
        // preceding check throws before any view is made.
        return new TableRow3ViewHolder(viewGroup, this.dependencies, this.eventHandler);
    }
}
