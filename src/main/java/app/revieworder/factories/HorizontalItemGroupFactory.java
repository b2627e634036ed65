/*
 * Builds the holder for HorizontalItemGroup rows. Each holder gets its own snap helper and a
 * nested item factory built from ReviewOrderSecondaryRegistrar, which registers upsell cards and
 * spacers.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import builders.ItemViewHolderFactories;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.HorizontalItemGroup;
import ui.feed.HorizontalItemGroupViewHolder;
import ui.feed.ViewHolderFactory;

public final class HorizontalItemGroupFactory implements ViewHolderFactory<HorizontalItemGroup> {

    public final ActionListener actionRouter;
    public final FlexImageLoader dataSource;

    public HorizontalItemGroupFactory(ActionListener actionRouter, FlexImageLoader dataSource) {
        this.actionRouter = actionRouter;
        this.dataSource = dataSource;
    }

    @Override
    public final BaseViewHolder<HorizontalItemGroup, ?> createViewHolder(ViewGroup it) {
        // A fresh LinearSnapHelper is created for every holder, so no helper is shared between
        // holders. It becomes the holder's second argument.
        androidx.recyclerview.widget.LinearSnapHelper viewPool = new androidx.recyclerview.widget.LinearSnapHelper();
        // The loader stored here is the secondaryDataSource that ReviewOrderRegistrar passed in,
        // and it reaches the upsell cards through the nested registrar. A new registrar and a new
        // nested factory are built on every call.
        return new HorizontalItemGroupViewHolder(it, viewPool, ItemViewHolderFactories.itemViewHolderFactory(new ReviewOrderSecondaryRegistrar(dataSource, actionRouter)));
    }
}
