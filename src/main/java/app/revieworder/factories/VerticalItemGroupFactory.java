/*
 * Builds a VerticalItemGroupViewHolder for VerticalItemGroup rows. It wires each holder to a
 * nested item factory whose types come from ReviewOrderTertiaryRegistrar, and to one recycled view
 * pool that every holder it creates shares.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import app.image.FlexImageLoader;
import builders.ItemViewHolderFactories;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.VerticalItemGroup;
import ui.feed.VerticalItemGroupViewHolder;
import ui.feed.ViewHolderFactory;

public final class VerticalItemGroupFactory implements ViewHolderFactory<VerticalItemGroup> {

    public final ActionListener actionRouter;
    public final FlexImageLoader dataSource;
    /**
     * A single pool instance supplied by ReviewOrderRegistrar; every holder built here gets this
     * same object.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public VerticalItemGroupFactory(ActionListener actionRouter, FlexImageLoader dataSource, RecyclerView.RecycledViewPool recycledViewPool) {
        this.actionRouter = actionRouter;
        this.dataSource = dataSource;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public final BaseViewHolder<VerticalItemGroup, ?> createViewHolder(ViewGroup it) {
        // A new tertiary registrar and nested factory are built for each holder while the pool is
        // reused. The second argument is null here, whereas HorizontalItemGroupFactory passes a
        // snap helper in that position.
        return new VerticalItemGroupViewHolder(it, null, ItemViewHolderFactories.itemViewHolderFactory(new ReviewOrderTertiaryRegistrar(dataSource, actionRouter)), recycledViewPool);
    }
}
