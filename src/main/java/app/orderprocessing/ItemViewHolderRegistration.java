/*
 * Registers a view holder factory for AlertInsetBannerErrorItem on an ItemList receiver and
 * captures the image loader to hand to each holder it later creates.
 */
package app.orderprocessing;

import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.ItemList;

import app.image.FlexImageLoader;

public final class ItemViewHolderRegistration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FlexImageLoader config;

    @Override
    public final Object invoke(Object receiver) {
        ItemList itemList = (ItemList) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        ItemViewHolderFactory factory = new ItemViewHolderFactory(this.config);
        // Appends a class-to-factory pair instead of replacing one, so invoking this twice on the
        // same list adds a second entry for the same item class.
        itemList.items.add(new kotlin.Pair(AlertInsetBannerErrorItem.class, factory));
        return kotlin.Unit.INSTANCE;
    }

    public ItemViewHolderRegistration(FlexImageLoader config) {
        super(1);
        this.config = config;
    }
}
