/*
 * View holder factory for menu search results. Each call creates a MenuSearchResultViewHolder
 * inside the given parent, and every holder shares the one action listener, so row actions reach
 * the same handler.
 */
package app.menusearch.di;

import android.view.ViewGroup;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;
import app.menusearch.MenuSearchItemViewState;
import ui.menusearch.MenuSearchResultViewHolder;

public final class MenuSearchItemViewHolderFactory implements ViewHolderFactory<MenuSearchItemViewState> {
    public final ActionListener actionHandler;

    @Override
    public final BaseViewHolder<MenuSearchItemViewState, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent fails here with an exception before any view holder is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new MenuSearchResultViewHolder(viewGroup, this.actionHandler);
    }

    public MenuSearchItemViewHolderFactory(ActionListener actionListener) {
        this.actionHandler = actionListener;
    }
}
