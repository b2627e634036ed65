/*
 * Stateless singleton that turns SpacerItem into SpacerViewHolder for the top-level list.
 * ReviewOrderRegistrar registers its INSTANCE, while the nested lists register their own spacer
 * factories with the same body.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

public final class SpacerItemFactory implements ViewHolderFactory<SpacerItem> {

    public static final SpacerItemFactory INSTANCE = new SpacerItemFactory();

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup it) {
        return new SpacerViewHolder(it);
    }
}
