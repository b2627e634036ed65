/*
 * Builds a LineAmountViewHolder for LineAmountItem rows; ItemViewHolderRegistry registers the
 * shared instance for LineAmountItem.class.
 */
package app.viewstate;

import android.view.ViewGroup;
import app.ixletra.completed.LineAmountItem;
import app.ixletra.completed.LineAmountViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class LineAmountViewHolderFactory implements ViewHolderFactory<LineAmountItem> {
    public static final LineAmountViewHolderFactory instance;

    static {
        LineAmountViewHolderFactory lineAmountViewHolderFactory = new LineAmountViewHolderFactory();
        instance = lineAmountViewHolderFactory;
    }

    @Override
    public final BaseViewHolder<LineAmountItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws on a null parent; the parent is the holder's only input.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new LineAmountViewHolder(viewGroup);
    }
}
