/*
 * A ViewHolderFactory for SpacerItem rows that builds a SpacerViewHolder inside the given parent.
 * It has no fields, so the single shared INSTANCE can serve every request.
 */
package app.rewards3;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

public final class BadgeViewHolderFactory implements ViewHolderFactory<SpacerItem> {
    public static final BadgeViewHolderFactory INSTANCE = new BadgeViewHolderFactory();

    public BadgeViewHolderFactory() {
    }

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws before any holder is built when the parent is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new SpacerViewHolder(viewGroup);
    }
}
