package app.rewards3;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRowItem6;
import ui.feed.TableRowViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a TableRowViewHolder for TableRowItem6 rows. Every holder is placed under the given
 * parent and shares the image loader and action listener of this factory. ItemAdapterModule makes
 * one of these per list builder.
 */
public final class ItemViewHolderFactory implements ViewHolderFactory<TableRowItem6> {
    public final FlexImageLoader imageLoader;
    public final ActionListener viewHolderConfig;

    public ItemViewHolderFactory(FlexImageLoader imageLoader, ActionListener actionListener) {
        this.imageLoader = imageLoader;
        this.viewHolderConfig = actionListener;
    }

    @Override
    public BaseViewHolder<TableRowItem6, ?> createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "it");
        // A new holder is made on each call; nothing is cached or reused.
        return new TableRowViewHolder(parent, this.imageLoader, this.viewHolderConfig);
    }
}
