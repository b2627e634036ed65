/*
 * Registers the menu list's row types on an ItemList passed in as the receiver, appending six
 * pairs that each map a row class to the factory building its view holder. The factories for item,
 * category, category-group and suggested-order rows get this registrar's image loader and action
 * listener. The notice and shimmer factories are stateless shared singletons. It returns Unit, as
 * a Kotlin receiver block does.
 */
package app.menu.binding;

import app.image.FlexImageLoader;
import app.menu.ShimmerItem;
import app.menu4.MenuCategoryGroupItem;
import app.menu4.MenuCategoryItem;
import app.menu4.MenuItemViewState;
import app.menu4.MenuNoticeItem;
import app.menu4.SuggestedOrderItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.feed.ActionListener;
import ui.feed.ItemList;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolderRegistrar extends Lambda implements Function1 {
    public final FlexImageLoader menuStore;
    public final ActionListener eventHandler;

    public ItemViewHolderRegistrar(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        super(1);
        this.menuStore = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final Object invoke(Object receiver) {
        ItemList itemList = (ItemList) receiver;
        // The receiver must be an ItemList, otherwise the cast just above throws, and it must not
        // be null.
        Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        // Each pair links a row class to a new factory instance, but all of them share this
        // registrar's single loader and listener, so image loading and tap handling are common to
        // every row.
        itemList.items.add(new Pair(MenuItemViewState.class, new ItemViewHolderFactory(this.menuStore, this.eventHandler)));
        itemList.items.add(new Pair(MenuCategoryItem.class, new GroupViewHolderFactory(this.menuStore, this.eventHandler)));
        itemList.items.add(new Pair(MenuCategoryGroupItem.class, new CategoryGroupViewHolderFactory(this.menuStore, this.eventHandler)));
        // Notice and shimmer rows reuse shared singleton factories instead of new instances, since
        // those factories carry no state.
        itemList.items.add(new Pair(MenuNoticeItem.class, HeaderViewHolderFactory.INSTANCE));
        itemList.items.add(new Pair(ShimmerItem.class, SuggestionViewHolderFactory.INSTANCE));
        itemList.items.add(new Pair(SuggestedOrderItem.class, new SuggestedOrderViewHolderFactory(this.menuStore, this.eventHandler)));
        return Unit.INSTANCE;
    }
}
