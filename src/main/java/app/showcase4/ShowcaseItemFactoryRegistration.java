/*
 * A one-argument Kotlin function that takes an ItemList and appends seven pairs, each mapping an
 * item class to the factory that builds its view holders. The action listener and image loader
 * passed in are shared by every factory that takes them. The spacer and header factories are
 * shared singletons.
 */
package app.showcase4;

import app.image.FlexImageLoader;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ui.feed.ActionListener;
import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.AlertInsetBannerItem;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.ImageItem1;
import ui.feed.ItemList;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TextRowItem;

import kotlin.jvm.internal.Lambda;

/**
 * Registers the view holder factories for each showcased item type.
 */
public final class ShowcaseItemFactoryRegistration extends Lambda implements Function1 {
    public final ActionListener actionListener;
    public final FlexImageLoader flexImageLoader;

    public ShowcaseItemFactoryRegistration(ActionListener actionListener, FlexImageLoader flexImageLoader) {
        // The 1 passed to Lambda is the function's arity, matching invoke's single argument.
        super(1);
        this.actionListener = actionListener;
        this.flexImageLoader = flexImageLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything other than an ItemList fails the cast, and a null list is rejected by the check
        // that follows.
        ItemList itemList = (ItemList) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        ListenerFetcherItemFactory listenerFetcherItemFactory = new ListenerFetcherItemFactory(this.actionListener, flexImageLoader);
        // Pairs are appended and never replaced, so invoking this twice on one list registers each
        // class twice.
        itemList.items.add(new kotlin.Pair(AlertInsetBannerItem.class, listenerFetcherItemFactory));
        ImageOnlyFactory imageOnlyFactory = new ImageOnlyFactory(flexImageLoader);
        itemList.items.add(new kotlin.Pair(AlertInsetBannerErrorItem.class, imageOnlyFactory));
        ListenerBarFactory listenerBarFactory = new ListenerBarFactory(this.actionListener);
        itemList.items.add(new kotlin.Pair(ControlTipSelectorRowItem.class, listenerBarFactory));
        FetcherListenerRowFactory fetcherListenerRowFactory = new FetcherListenerRowFactory(flexImageLoader, this.actionListener);
        itemList.items.add(new kotlin.Pair(ImageItem1.class, fetcherListenerRowFactory));
        EmptyHolderFactory spacerShowcaseFactory = EmptyHolderFactory.INSTANCE;
        itemList.items.add(new kotlin.Pair(SpacerItem.class, spacerShowcaseFactory));
        EmptyShowcaseFactory emptyShowcaseFactory = EmptyShowcaseFactory.instance;
        itemList.items.add(new kotlin.Pair(TableHeaderItem1.class, emptyShowcaseFactory));
        ElementShowcaseFactory elementShowcaseFactory = new ElementShowcaseFactory(flexImageLoader, this.actionListener);
        itemList.items.add(new kotlin.Pair(TextRowItem.class, elementShowcaseFactory));
        // The result is Unit, since the function is run for its effect on the list.
        return Unit.INSTANCE;
    }
}
