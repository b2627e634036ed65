/*
 * Builds the holder for a CardGroupItem, a nested group whose inner rows get holders from
 * BundleKeys.itemViewHolderFactory over a ShowcaseItemFactoryRegistration bound to this factory's
 * listener and loader. Unlike the VerticalItemGroup factory, it also passes the listener to the
 * group holder itself.
 */
package app.showcase4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.FlexImageLoader;
import menu.BundleKeys;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardGroupItem;
import ui.feed.CardGroupViewHolder;
import ui.feed.ViewHolderFactory;

public final class ListenerFetcherPooledFactory implements ViewHolderFactory<CardGroupItem> {
    public final ActionListener actionListener;
    public final FlexImageLoader imageFetcher;
    public final RecyclerView.RecycledViewPool viewPool;

    public ListenerFetcherPooledFactory(ActionListener actionListener, FlexImageLoader flexImageLoader, RecyclerView.RecycledViewPool viewPool) {
        this.actionListener = actionListener;
        this.imageFetcher = flexImageLoader;
        this.viewPool = viewPool;
    }

    @Override
    public final BaseViewHolder<CardGroupItem, ?> createViewHolder(ViewGroup viewGroup) {
        // A new registration and inner factory are made per call; the pool from construction is
        // the same instance for every group holder.
        return new CardGroupViewHolder(viewGroup, BundleKeys.itemViewHolderFactory(new ShowcaseItemFactoryRegistration(this.actionListener, this.imageFetcher)), this.viewPool, this.actionListener);
    }
}
