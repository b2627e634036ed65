/*
 * Builds the view holder for category-group rows. Each MenuCategoryGroupViewHolder it creates gets
 * the image loader and action listener captured at construction, so every row made by one factory
 * shares the same two collaborators.
 */
package app.menu.binding;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import app.menu4.MenuCategoryGroupItem;
import app.menu4.MenuCategoryGroupViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryGroupViewHolderFactory implements ViewHolderFactory<MenuCategoryGroupItem> {
    public final FlexImageLoader menuStore;
    public final ActionListener eventHandler;

    public CategoryGroupViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.menuStore = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final BaseViewHolder<MenuCategoryGroupItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws before any view holder is built if the parent view group is null.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new MenuCategoryGroupViewHolder(viewGroup, this.menuStore, this.eventHandler);
    }
}
