/*
 * Stateless factory that makes a SpacerViewHolder for each SpacerItem row from the parent
 * ViewGroup alone. It holds no listener or loader, so the single INSTANCE can serve every list.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

public final class EmptyHolderFactory implements ViewHolderFactory<SpacerItem> {
    public static final EmptyHolderFactory INSTANCE = new EmptyHolderFactory();

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new SpacerViewHolder(viewGroup);
    }
}
