/*
 * Builds the holder for a VerticalItemGroup, a nested list whose inner rows get their holders from
 * BundleKeys.itemViewHolderFactory. That inner factory is built over a
 * ShowcaseItemFactoryRegistration bound to this factory's listener and image loader. The view pool
 * from construction is handed to every group holder.
 */
package app.showcase4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.FlexImageLoader;
import menu.BundleKeys;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.VerticalItemGroup;
import ui.feed.VerticalItemGroupViewHolder;
import ui.feed.ViewHolderFactory;

public final class FetchingCardFactory implements ViewHolderFactory<VerticalItemGroup> {
    public final ActionListener actionListener;
    public final FlexImageLoader imageFetcher;
    public final RecyclerView.RecycledViewPool viewPool;

    public FetchingCardFactory(ActionListener actionListener, FlexImageLoader flexImageLoader, RecyclerView.RecycledViewPool viewPool) {
        this.actionListener = actionListener;
        this.imageFetcher = flexImageLoader;
        this.viewPool = viewPool;
    }

    @Override
    public final BaseViewHolder<VerticalItemGroup, ?> createViewHolder(ViewGroup viewGroup) {
        // A new registration and inner factory are created on each call, one per group holder, and
        // null is passed as the holder's second argument.
        return new VerticalItemGroupViewHolder(viewGroup, null, BundleKeys.itemViewHolderFactory(new ShowcaseItemFactoryRegistration(this.actionListener, this.imageFetcher)), this.viewPool);
    }
}
