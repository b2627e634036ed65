/*
 * Stateless factory that makes an IconShowcaseViewHolder for IconShowcaseItem rows from the parent
 * view alone, so one shared INSTANCE serves every list.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class SimpleHolderFactory implements ViewHolderFactory<IconShowcaseItem> {
    public static final SimpleHolderFactory INSTANCE = new SimpleHolderFactory();

    @Override
    public final BaseViewHolder<IconShowcaseItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new IconShowcaseViewHolder(viewGroup);
    }
}
