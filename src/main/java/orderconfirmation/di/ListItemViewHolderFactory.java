/*
 * Shared stateless factory that wraps the parent ViewGroup in a new SpacerViewHolder for
 * SpacerItem rows. A null parent is rejected by the check before any holder is built.
 */
package orderconfirmation.di;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

public final class ListItemViewHolderFactory implements ViewHolderFactory<SpacerItem> {
    public static final ListItemViewHolderFactory instance = new ListItemViewHolderFactory();

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new SpacerViewHolder(viewGroup);
    }
}
