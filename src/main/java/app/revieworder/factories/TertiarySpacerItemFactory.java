/*
 * Stateless singleton that builds a SpacerViewHolder for SpacerItem in the child lists of vertical
 * groups. ReviewOrderTertiaryRegistrar registers it, and its body matches the other two spacer
 * factories.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

public final class TertiarySpacerItemFactory implements ViewHolderFactory<SpacerItem> {

    public static final TertiarySpacerItemFactory INSTANCE = new TertiarySpacerItemFactory();

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup it) {
        return new SpacerViewHolder(it);
    }
}
