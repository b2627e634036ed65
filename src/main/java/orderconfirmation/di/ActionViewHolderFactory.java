/*
 * Builds a DetailedTableRowViewHolder for each TableRowItemDetailed row. Every holder it makes
 * shares the image loader and action listener given at construction, and the constructor does not
 * check either one for null.
 */
package orderconfirmation.di;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DetailedTableRowViewHolder;
import ui.feed.TableRowItemDetailed;
import ui.feed.ViewHolderFactory;

public final class ActionViewHolderFactory implements ViewHolderFactory<TableRowItemDetailed> {
    public final FlexImageLoader config;
    public final ActionListener listener;

    public ActionViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.config = flexImageLoader;
        this.listener = actionListener;
    }

    @Override
    public final BaseViewHolder<TableRowItemDetailed, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new DetailedTableRowViewHolder(viewGroup, this.config, this.listener);
    }
}
