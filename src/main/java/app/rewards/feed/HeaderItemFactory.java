/*
 * Stateless singleton that creates TableHeader1ViewHolder instances for TableHeaderItem1 rows.
 * Each gets a null image loader and the shared no-op action listener.
 */
package app.rewards.feed;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.TableHeaderItem1;
import ui.feed.TableHeader1ViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Table header item factory.
 */
public final class HeaderItemFactory implements ViewHolderFactory<TableHeaderItem1> {

    /**
     * Singleton instance.
     */
    public static final HeaderItemFactory INSTANCE = new HeaderItemFactory();

    @Override
    public final BaseViewHolder<TableHeaderItem1, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it,
                "it");
        return new TableHeader1ViewHolder(it,
                null,
                ui.feed.NoOpActionListener.INSTANCE);
    }
}
