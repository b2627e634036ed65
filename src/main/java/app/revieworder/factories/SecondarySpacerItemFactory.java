/*
 * Stateless singleton that builds a SpacerViewHolder for SpacerItem in the child lists of
 * horizontal groups. Its body matches SpacerItemFactory, but ReviewOrderSecondaryRegistrar
 * registers this class instead.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

public final class SecondarySpacerItemFactory implements ViewHolderFactory<SpacerItem> {

    public static final SecondarySpacerItemFactory INSTANCE = new SecondarySpacerItemFactory();

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup it) {
        return new SpacerViewHolder(it);
    }
}
