/*
 * Registers the alert inset banner row type with a feed item list: invoked on an ItemList, it
 * appends a pair mapping AlertInsetBannerItem to a HomeItemViewHolderFactory built from the
 * captured listener and image loader, then returns Unit.
 */
package app.home.binding;

import ui.feed.ActionListener;
import ui.feed.AlertInsetBannerItem;
import ui.feed.ItemList;

import app.image.FlexImageLoader;

public final class HomeItemRegistration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public final ActionListener listener;
    
    public final FlexImageLoader handler;
    
    public HomeItemRegistration(ActionListener listener, FlexImageLoader handler) {
        super(1);
        this.listener = listener;
        this.handler = handler;
    }
    
    @Override
    public final Object invoke(Object object) {
        ItemList $this$itemViewHolderFactory = (ItemList) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$itemViewHolderFactory, "$this$itemViewHolderFactory");
        // A new factory is built on every invoke, sharing the same listener and loader.
        HomeItemViewHolderFactory factory = new HomeItemViewHolderFactory(listener, handler);
        $this$itemViewHolderFactory.items.add(new kotlin.Pair(AlertInsetBannerItem.class, factory));
        return kotlin.Unit.INSTANCE;
    }
    
}
