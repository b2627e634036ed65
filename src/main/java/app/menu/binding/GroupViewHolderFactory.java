/*
 * Builds the view holder for single-category rows. Each MenuCategoryViewHolder it creates is
 * handed the same image loader and action listener that this factory was built with.
 */
package app.menu.binding;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import app.menu4.MenuCategoryItem;
import app.menu4.MenuCategoryViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class GroupViewHolderFactory implements ViewHolderFactory<MenuCategoryItem> {
    public final FlexImageLoader menuStore;
    public final ActionListener eventHandler;

    public GroupViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.menuStore = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final BaseViewHolder<MenuCategoryItem, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent fails here, so the view holder constructor never sees one.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new MenuCategoryViewHolder(viewGroup, this.menuStore, this.eventHandler);
    }
}
