/*
 * Configures an ItemList so AddressItem rows are built by an AddressViewHolderCreator sharing one
 * ActionListener; ViewBinderFactory uses it for the saved addresses adapter.
 */
package app.deliveryaddress2;

import ui.delivery.AddressItem;
import ui.feed.ActionListener;
import ui.feed.ItemList;

public final class ItemHolderRegistrar extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final ActionListener effects;

  @Override
  public final Object invoke(Object receiver) {
    ItemList itemList = (ItemList) receiver;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
    // Each invoke adds a fresh pair rather than replacing one, so running it twice on the same
    // list registers AddressItem twice.
    itemList.factories.add(new kotlin.Pair(AddressItem.class, new AddressViewHolderCreator(this.effects)));
    return kotlin.Unit.INSTANCE;
  }

  public ItemHolderRegistrar(ActionListener effects) {
    super(1);
    this.effects = effects;
  }
}
