/*
 * Builds a DropdownViewHolder for each dropdown item, giving every holder the same action listener
 * and image loader received at construction. The holder takes the listener before the loader,
 * which is the reverse of the table row factory.
 */
package app.wallet;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DropdownItem;
import ui.feed.DropdownViewHolder;
import ui.feed.ViewHolderFactory;

/**
 * Factory producing views for dropdown items.
 */
public final class TransactionItemViewHolderFactory implements ViewHolderFactory<DropdownItem> {
    public final ActionListener eventListener;
    public final FlexImageLoader stateSource;

    public TransactionItemViewHolderFactory(ActionListener actionListener, FlexImageLoader flexImageLoader) {
        this.eventListener = actionListener;
        this.stateSource = flexImageLoader;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<DropdownItem, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent throws NullPointerException before the holder is created.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new DropdownViewHolder(viewGroup, this.eventListener, this.stateSource);
    }
}
