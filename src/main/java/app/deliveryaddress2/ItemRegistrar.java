/*
 * Registers the three row types of the places list on an ItemList: the attribution row and the
 * empty row get shared, stateless holder factories, while place rows get a creator bound to the
 * listener so actions on a place reach it. Each invoke appends all three pairs again.
 */
package app.deliveryaddress2;

import ui.delivery.EmptyItem;
import ui.delivery.GoogleAttributionViewHolder;
import ui.delivery.PlaceItem;
import ui.feed.ActionListener;
import ui.feed.ItemList;

public final class ItemRegistrar extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final ActionListener effects;

  @Override
  public final Object invoke(Object receiver) {
    ItemList itemList = (ItemList) receiver;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
    itemList.factories.add(new kotlin.Pair(GoogleAttributionViewHolder.GoogleAttributionItem.class, PlaceholderViewHolderFactory.instance));
    itemList.factories.add(new kotlin.Pair(EmptyItem.class, RecordViewHolderFactory.instance));
    itemList.factories.add(new kotlin.Pair(PlaceItem.class, new RouteViewHolderCreator(this.effects)));
    return kotlin.Unit.INSTANCE;
  }

  public ItemRegistrar(ActionListener effects) {
    super(1);
    this.effects = effects;
  }
}
