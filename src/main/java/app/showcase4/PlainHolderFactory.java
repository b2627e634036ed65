/*
 * Stateless factory that makes a CustomViewHolder for ElementShowcaseItem rows from the parent
 * view alone, so one shared INSTANCE serves every list.
 */
package app.showcase4;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class PlainHolderFactory implements ViewHolderFactory<ElementShowcaseItem> {
    public static final PlainHolderFactory INSTANCE = new PlainHolderFactory();

    @Override
    public final BaseViewHolder<ElementShowcaseItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new CustomViewHolder(viewGroup);
    }
}
