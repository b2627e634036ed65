/*
 * Builds a VerticalItemGroupViewHolder for each VerticalItemGroup. Each holder gets the swipe
 * callback, the shared view pool, and a new child item registration built from the action listener
 * and image loader. ContentFeedItemRegistrar creates this factory, and it is the only factory
 * there that receives a SwipeCallback.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList;

import app.image.FlexImageLoader;
import app.swipe.SwipeCallback;
import kotlin.jvm.internal.Intrinsics;
import menu.BundleKeys;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.VerticalItemGroup;
import ui.feed.VerticalItemGroupViewHolder;
import ui.feed.ViewHolderFactory;

import java.util.Objects;

public final class ContentFeedSectionViewHolderFactory implements ViewHolderFactory<VerticalItemGroup> {

    /**
     * Passed straight to every holder. This is the only route by which swipe handling reaches the
     * feed's rows.
     */
    public final SwipeCallback swipeCallback;

    public final ContentFeedModuleList moduleList;

    public final ActionListener actionListener;

    public final FlexImageLoader imageLoader;

    public final RecyclerView.RecycledViewPool viewPool;

    public ContentFeedSectionViewHolderFactory(SwipeCallback swipeCallback, ContentFeedModuleList contentFeedModuleList, ActionListener actionListener, FlexImageLoader flexImageLoader, RecyclerView.RecycledViewPool viewPool) {
        this.swipeCallback = swipeCallback;
        this.moduleList = contentFeedModuleList;
        this.actionListener = actionListener;
        this.imageLoader = flexImageLoader;
        this.viewPool = viewPool;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<VerticalItemGroup, ?> createViewHolder(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(viewGroup2, "it");
        SwipeCallback swipeCallback = this.swipeCallback;
        ContentFeedModuleList contentFeedModuleList = this.moduleList;
        ActionListener actionListener = this.actionListener;
        FlexImageLoader flexImageLoader = this.imageLoader;
        // This is the only use of moduleList. A null list throws a NullPointerException here, but
        // the list is otherwise never read.
        Objects.requireNonNull(contentFeedModuleList);
        // The child registration is built new for each holder, while the callback and pool are
        // shared across all holders. Argument order is parent, callback, registration, pool.
        return new VerticalItemGroupViewHolder(viewGroup2, swipeCallback, BundleKeys.itemViewHolderFactory(new FeedViewHolderRegistration(actionListener, flexImageLoader)), this.viewPool);
    }
}
