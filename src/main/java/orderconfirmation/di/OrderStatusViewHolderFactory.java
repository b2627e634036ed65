/*
 * Builds a TableHeader1ViewHolder for each TableHeaderItem1 row from the parent plus the image
 * loader and action listener fixed at construction. ItemViewHolderRegistrar creates one on each
 * invoke, passing the listener that forwards to the router.
 */
package orderconfirmation.di;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableHeader1ViewHolder;
import ui.feed.TableHeaderItem1;
import ui.feed.ViewHolderFactory;

public final class OrderStatusViewHolderFactory implements ViewHolderFactory<TableHeaderItem1> {
    public final FlexImageLoader config;
    public final ActionListener listener;

    public OrderStatusViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.config = flexImageLoader;
        this.listener = actionListener;
    }

    @Override
    public final BaseViewHolder<TableHeaderItem1, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new TableHeader1ViewHolder(viewGroup, this.config, this.listener);
    }
}
