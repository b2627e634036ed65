/*
 * Registers the view holder factories for an inner item list on the ItemList it receives.
 * ImageItem1 entries get a ProgramHeaderFactory sharing the captured image loader, and SpacerItem
 * entries get the shared EmptyViewHolderFactory. DetailsViewHolderFactory builds one of these for
 * each punch card holder it creates.
 */
package app.brivibex;

import app.image.FlexImageLoader;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ui.feed.ImageItem1;
import ui.feed.ItemList;
import ui.feed.SpacerItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class BriviBexItemsBuilder extends Lambda implements Function1 {
    public final FlexImageLoader imageLoader;

    public BriviBexItemsBuilder(FlexImageLoader flexImageLoader) {
        super(1);
        this.imageLoader = flexImageLoader;
    }

    @Override
    public Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        itemList.items.add(new Pair(ImageItem1.class, new ProgramHeaderFactory(this.imageLoader)));
        itemList.items.add(new Pair(SpacerItem.class, EmptyViewHolderFactory.INSTANCE));
        return Unit.INSTANCE;
    }
}
