package app.showcase4;

import app.image.FlexImageLoader;

import j00.k_2;

import u00.l_2;

import ui.feed.ActionListener;
import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.AlertInsetBannerItem;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.ImageItem1;
import ui.feed.ItemList;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TextRowItem;

import v00.i_2;

/**
 * Registers the view holder factories for each showcased item type.
 */
public final class ShowcaseItemFactoryRegistration extends i_2 implements l_2 {
    public final ActionListener actionListener;
    public final FlexImageLoader flexImageLoader;

    public ShowcaseItemFactoryRegistration(ActionListener actionListener, FlexImageLoader flexImageLoader) {
        super(1);
        this.actionListener = actionListener;
        this.flexImageLoader = flexImageLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        wc.e_2.v(itemList, "$this$itemViewHolderFactory");
        // Factories that hold the listener or image loader are created anew each call. Stateless
        // ones reuse their shared instance.
        ListenerFetcherItemFactory listenerFetcherItemFactory = new ListenerFetcherItemFactory(this.actionListener, flexImageLoader);
        itemList.items.add(new j00.e_2(AlertInsetBannerItem.class, listenerFetcherItemFactory));
        ImageOnlyFactory imageOnlyFactory = new ImageOnlyFactory(flexImageLoader);
        itemList.items.add(new j00.e_2(AlertInsetBannerErrorItem.class, imageOnlyFactory));
        ListenerBarFactory listenerBarFactory = new ListenerBarFactory(this.actionListener);
        itemList.items.add(new j00.e_2(ControlTipSelectorRowItem.class, listenerBarFactory));
        FetcherListenerRowFactory fetcherListenerRowFactory = new FetcherListenerRowFactory(flexImageLoader, this.actionListener);
        itemList.items.add(new j00.e_2(ImageItem1.class, fetcherListenerRowFactory));
        SpacerShowcaseFactory spacerShowcaseFactory = SpacerShowcaseFactory.instance;
        itemList.items.add(new j00.e_2(SpacerItem.class, spacerShowcaseFactory));
        EmptyShowcaseFactory emptyShowcaseFactory = EmptyShowcaseFactory.instance;
        itemList.items.add(new j00.e_2(TableHeaderItem1.class, emptyShowcaseFactory));
        ElementShowcaseFactory elementShowcaseFactory = new ElementShowcaseFactory(flexImageLoader, this.actionListener);
        itemList.items.add(new j00.e_2(TextRowItem.class, elementShowcaseFactory));
        return k_2.a;
    }
}
