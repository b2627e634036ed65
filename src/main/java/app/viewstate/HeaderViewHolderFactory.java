/*
 * Creates a HeaderViewHolder for HeaderItem rows in the completed-order list;
 * ItemViewHolderRegistry maps HeaderItem.class to the shared instance.
 */
package app.viewstate;

import android.view.ViewGroup;
import app.ixletra.completed.HeaderItem;
import app.ixletra.completed.HeaderViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class HeaderViewHolderFactory implements ViewHolderFactory<HeaderItem> {
    public static final HeaderViewHolderFactory instance;

    static {
        HeaderViewHolderFactory headerViewHolderFactory = new HeaderViewHolderFactory();
        instance = headerViewHolderFactory;
    }

    @Override
    public final BaseViewHolder<HeaderItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws on a null parent; the holder needs nothing else.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new HeaderViewHolder(viewGroup);
    }
}
