/*
 * Creates view holders for EmptyStateItem entries, each wired to the image loader and action
 * listener captured when the factory was built in AdapterItemsBuilder.
 */
package app.ui.telterex;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.EmptyStateItem;
import ui.feed.EmptyStateViewHolder;
import ui.feed.ViewHolderFactory;

public final class ButtonViewHolderFactory implements ViewHolderFactory<EmptyStateItem> {
    public final FlexImageLoader dependencies;
    public final ActionListener eventHandler;

    public ButtonViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.dependencies = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final BaseViewHolder<EmptyStateItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // Each call builds a new EmptyStateViewHolder under the given parent; the action listener
        // receives the button's actions, which PaymentEventHandler reads from the action itself.
        return new EmptyStateViewHolder(viewGroup, this.dependencies, this.eventHandler);
    }
}
