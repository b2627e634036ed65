/*
 * Creates a new SpacerViewHolder on the given parent for each SpacerItem row. ItemViewHolderModule
 * registers the single INSTANCE.
 */
package ui.di;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ListViewHolderFactory implements ViewHolderFactory<SpacerItem> {
    public static final ListViewHolderFactory INSTANCE = new ListViewHolderFactory();

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new SpacerViewHolder(it);
    }
}
