/*
 * Creates DetailedTableRowViewHolder instances for TableRowItemDetailed rows;
 * LoyaltyItemFactoryBuilder registers this factory. Every holder it makes receives the same image
 * loader and action listener, captured once at construction.
 */
package app.brivibex;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DetailedTableRowViewHolder;
import ui.feed.TableRowItemDetailed;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramViewHolderFactory implements ViewHolderFactory<TableRowItemDetailed> {
    public final ActionListener actions;
    public final FlexImageLoader imageLoader;

    public ProgramViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.imageLoader = flexImageLoader;
        this.actions = actionListener;
    }

    @Override
    public BaseViewHolder<TableRowItemDetailed, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // The view group is only null-checked here and is then handed to the holder as its parent.
        return new DetailedTableRowViewHolder(viewGroup, this.imageLoader, this.actions);
    }
}
