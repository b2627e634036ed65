/*
 * Builds a TableHeader1ViewHolder for each table header item, passing null and
 * NoOpActionListener.INSTANCE instead of injected collaborators. The factory therefore holds no
 * state, and one shared instance can serve every list.
 */
package app.wallet;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.TableHeader1ViewHolder;
import ui.feed.TableHeaderItem1;
import ui.feed.ViewHolderFactory;

/**
 * Factory producing views for table header items.
 */
public final class DefaultItemViewHolderFactory implements ViewHolderFactory<TableHeaderItem1> {
    public static final DefaultItemViewHolderFactory INSTANCE = new DefaultItemViewHolderFactory();

    public DefaultItemViewHolderFactory() {
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<TableHeaderItem1, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent throws NullPointerException before any view is built.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new TableHeader1ViewHolder(viewGroup, null, ui.feed.NoOpActionListener.INSTANCE);
    }
}
