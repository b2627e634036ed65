/*
 * Builds a CardBackgroundViewHolder for each CardGroupItem. Each holder gets its own child item
 * registration, built from the action listener and image loader, together with the shared view
 * pool and listener. ContentFeedItemRegistrar creates this factory with the same four
 * collaborators it holds itself.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList;

import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import menu.BundleKeys;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardBackgroundViewHolder;
import ui.feed.CardGroupItem;
import ui.feed.ViewHolderFactory;

import java.util.Objects;

public final class ContentFeedItemFactory implements ViewHolderFactory<CardGroupItem> {

    public final ContentFeedModuleList moduleList;

    public final ActionListener actionListener;

    public final FlexImageLoader imageLoader;

    /**
     * Passed unchanged to every holder this factory creates, so all of them share one
     * RecycledViewPool.
     */
    public final RecyclerView.RecycledViewPool viewPool;

    public ContentFeedItemFactory(ContentFeedModuleList contentFeedModuleList, ActionListener actionListener, FlexImageLoader flexImageLoader, RecyclerView.RecycledViewPool viewPool) {
        this.moduleList = contentFeedModuleList;
        this.actionListener = actionListener;
        this.imageLoader = flexImageLoader;
        this.viewPool = viewPool;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<CardGroupItem, ?> createViewHolder(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(viewGroup2, "it");
        ContentFeedModuleList contentFeedModuleList = this.moduleList;
        ActionListener actionListener = this.actionListener;
        FlexImageLoader flexImageLoader = this.imageLoader;
        // This is the only use of moduleList. A null list fails here with a NullPointerException,
        // but the list is otherwise never read.
        Objects.requireNonNull(contentFeedModuleList);
        // Each call wraps a new FeedViewHolderRegistration with BundleKeys.itemViewHolderFactory,
        // so child registrations are never shared between holders. Only the pool and the listener
        // are shared.
        return new CardBackgroundViewHolder(viewGroup2, BundleKeys.itemViewHolderFactory(new FeedViewHolderRegistration(actionListener, flexImageLoader)), this.viewPool, this.actionListener);
    }
}
