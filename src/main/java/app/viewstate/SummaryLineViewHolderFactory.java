/*
 * Builds a SummaryLineViewHolder for SummaryLineItem rows; ItemViewHolderRegistry registers the
 * shared instance for SummaryLineItem.class.
 */
package app.viewstate;

import android.view.ViewGroup;
import app.ixletra.completed.SummaryLineItem;
import app.ixletra.completed.SummaryLineViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class SummaryLineViewHolderFactory implements ViewHolderFactory<SummaryLineItem> {
    public static final SummaryLineViewHolderFactory instance;

    static {
        SummaryLineViewHolderFactory summaryLineViewHolderFactory = new SummaryLineViewHolderFactory();
        instance = summaryLineViewHolderFactory;
    }

    @Override
    public final BaseViewHolder<SummaryLineItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws on a null parent; the parent is all the holder needs.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new SummaryLineViewHolder(viewGroup);
    }
}
