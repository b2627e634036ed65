/*
 * Item list configuration used by HomeViewFactory: applied to an ItemList, it appends two row
 * registrations, HomeScreenItem to a SectionHeaderFactory and HomeScreenRewardItem to a
 * SectionFooterFactory, both built around the same captured action listener, then returns Unit.
 */
package app.home.binding;

import ui.feed.ActionListener;
import ui.feed.ItemList;

import homescreen.HomeScreenItem;
import homescreen.HomeScreenRewardItem;

public final class ItemViewHolderModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public final ActionListener listener;
    
    public ItemViewHolderModule(ActionListener listener) {
        super(1);
        this.listener = listener;
    }
    
    @Override
    public final Object invoke(Object object) {
        ItemList $this$itemViewHolderFactory = (ItemList) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$itemViewHolderFactory, "$this$itemViewHolderFactory");
        // Both factories share one listener, so clicks on either row type reach the same handler.
        SectionHeaderFactory sectionHeaderFactory = new SectionHeaderFactory(listener);
        $this$itemViewHolderFactory.items.add(new kotlin.Pair(HomeScreenItem.class, sectionHeaderFactory));
        SectionFooterFactory sectionFooterFactory = new SectionFooterFactory(listener);
        $this$itemViewHolderFactory.items.add(new kotlin.Pair(HomeScreenRewardItem.class, sectionFooterFactory));
        return kotlin.Unit.INSTANCE;
    }
    
}
