/*
 * Registration function run against an ItemList. It appends eight pairs to itemList.items, each
 * pairing a feed item class with the view holder factory that builds rows of that class. The
 * factories for the grouped types (CardGroupItem and VerticalItemGroup) get the module list, the
 * image loader and the shared view pool. All other factories get only the listener, the listener
 * plus the loader, or nothing. Every factory shares the one ActionListener held here.
 */
package app.contentfeed3;

import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList;

import app.image.FlexImageLoader;
import app.swipe.SwipeCallback;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.feed.ActionListener;
import ui.feed.CardContentFeedAlertItem;
import ui.feed.CardContentFeedLoyaltyItem;
import ui.feed.CardContentFeedStatusItem;
import ui.feed.CardGroupItem;
import ui.feed.EmptyItem;
import ui.feed.ItemList;
import ui.feed.ShimmerItem;
import ui.feed.SpacerItem;
import ui.feed.VerticalItemGroup;

public final class ContentFeedItemRegistrar extends Lambda implements Function1 {

    public final ActionListener actionListener;

    public final FlexImageLoader imageLoader;

    public final ContentFeedModuleList moduleList;

    /**
     * The pool goes only to the CardGroupItem and VerticalItemGroup factories, so grouped rows of
     * both kinds draw from the same RecycledViewPool.
     */
    public final RecyclerView.RecycledViewPool viewPool;

    /**
     * Used by one registration only, the VerticalItemGroup factory. No other factory here receives
     * swipe handling.
     */
    public final SwipeCallback swipeCallback;

    public ContentFeedItemRegistrar(ActionListener actionListener, FlexImageLoader flexImageLoader, ContentFeedModuleList contentFeedModuleList, RecyclerView.RecycledViewPool viewPool, SwipeCallback swipeCallback) {
        super(1);
        this.actionListener = actionListener;
        this.imageLoader = flexImageLoader;
        this.moduleList = contentFeedModuleList;
        this.viewPool = viewPool;
        this.swipeCallback = swipeCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        // The ItemList is the lambda receiver. A null list throws here, before any pair is added.
        Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        ContentFeedViewHolderFactory contentFeedViewHolderFactory = new ContentFeedViewHolderFactory(this.actionListener);
        // Go by the pairs, not the class names. CardContentFeedAlertItem maps to
        // ContentFeedViewHolderFactory, CardContentFeedLoyaltyItem to
        // ContentFeedItemViewHolderFactory, and EmptyItem to ContentFeedCardViewHolderFactory.
        itemList.items.add(new Pair(CardContentFeedAlertItem.class, contentFeedViewHolderFactory));
        ContentFeedItemViewHolderFactory contentFeedItemViewHolderFactory = new ContentFeedItemViewHolderFactory(this.actionListener);
        itemList.items.add(new Pair(CardContentFeedLoyaltyItem.class, contentFeedItemViewHolderFactory));
        ContentFeedCardViewHolderFactory contentFeedCardViewHolderFactory = new ContentFeedCardViewHolderFactory(this.actionListener);
        itemList.items.add(new Pair(EmptyItem.class, contentFeedCardViewHolderFactory));
        ContentFeedImageViewHolderFactory contentFeedImageViewHolderFactory = new ContentFeedImageViewHolderFactory(this.actionListener, this.imageLoader);
        itemList.items.add(new Pair(CardContentFeedStatusItem.class, contentFeedImageViewHolderFactory));
        ContentFeedItemFactory contentFeedItemFactory = new ContentFeedItemFactory(this.moduleList, this.actionListener, this.imageLoader, this.viewPool);
        itemList.items.add(new Pair(CardGroupItem.class, contentFeedItemFactory));
        // Shimmer and spacer rows use stateless singleton factories, so every registration shares
        // those two instances.
        PlaceholderViewHolderFactory placeholderViewHolderFactory = PlaceholderViewHolderFactory.INSTANCE;
        itemList.items.add(new Pair(ShimmerItem.class, placeholderViewHolderFactory));
        LoadingViewHolderFactory loadingViewHolderFactory = LoadingViewHolderFactory.INSTANCE;
        itemList.items.add(new Pair(SpacerItem.class, loadingViewHolderFactory));
        ContentFeedSectionViewHolderFactory contentFeedSectionViewHolderFactory = new ContentFeedSectionViewHolderFactory(this.swipeCallback, this.moduleList, this.actionListener, this.imageLoader, this.viewPool);
        itemList.items.add(new Pair(VerticalItemGroup.class, contentFeedSectionViewHolderFactory));
        // Returns Unit. All the work is the side effect on itemList.items, which grows by eight
        // entries in the order shown.
        return Unit.INSTANCE;
    }
}
