/*
 * Creates notice-row view holders from the parent view group alone. One shared singleton serves
 * every list because it holds no loader or listener.
 */
package app.menu.binding;

import android.view.ViewGroup;

import app.menu4.MenuNoticeItem;
import app.menu4.MenuNoticeViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolderFactory implements ViewHolderFactory<MenuNoticeItem> {
    public static final HeaderViewHolderFactory INSTANCE = new HeaderViewHolderFactory();

    @Override
    public final BaseViewHolder<MenuNoticeItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Null-checks the parent so a bad call fails here, not inside the view holder.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new MenuNoticeViewHolder(viewGroup);
    }
}
