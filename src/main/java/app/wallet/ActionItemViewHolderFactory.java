/*
 * Builds a TableRow1ViewHolder for each table row item. Every holder it creates gets the same
 * image loader and action listener that were passed to the constructor, so taps on those rows
 * reach that one listener.
 */
package app.wallet;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow1ViewHolder;
import ui.feed.TableRowItem1;
import ui.feed.ViewHolderFactory;

/**
 * Factory producing views for table row items.
 */
public final class ActionItemViewHolderFactory implements ViewHolderFactory<TableRowItem1> {
    /**
     * Image loader shared by every holder this factory creates.
     */
    public final FlexImageLoader stateSource;
    public final ActionListener eventListener;

    public ActionItemViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.stateSource = flexImageLoader;
        this.eventListener = actionListener;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<TableRowItem1, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent group throws NullPointerException before any view is built.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new TableRow1ViewHolder(viewGroup, this.stateSource, this.eventListener);
    }
}
