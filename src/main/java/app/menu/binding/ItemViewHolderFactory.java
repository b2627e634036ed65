/*
 * Builds the view holder for menu item rows. Each MenuItemViewHolder it creates receives the image
 * loader and action listener captured when this factory was built.
 */
package app.menu.binding;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import app.menu4.MenuItemViewHolder;
import app.menu4.MenuItemViewState;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolderFactory implements ViewHolderFactory<MenuItemViewState> {
    public final FlexImageLoader menuStore;
    public final ActionListener eventHandler;

    public ItemViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.menuStore = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final BaseViewHolder<MenuItemViewState, ?> createViewHolder(ViewGroup viewGroup) {
        // Rejects a null parent view group before the view holder is constructed.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new MenuItemViewHolder(viewGroup, this.menuStore, this.eventHandler);
    }
}
