/*
 * Stateless factory that makes a SpacerViewHolder for SpacerItem rows from the parent ViewGroup
 * alone. With no fields, its single INSTANCE can serve any number of lists.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

public final class PlaceholderHolderFactory implements ViewHolderFactory<SpacerItem> {
    public static final PlaceholderHolderFactory INSTANCE = new PlaceholderHolderFactory();

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new SpacerViewHolder(viewGroup);
    }
}
