package app.deliveryaddress2;

import ui.delivery.EmptyItem;
import ui.delivery.GoogleAttributionViewHolder;
import ui.delivery.PlaceItem;
import ui.feed.ActionListener;
import ui.feed.ItemList;

public final class ItemRegistrar extends v00.i_2 implements u00.l_2 {
  public final ActionListener effects;

  @Override
  public final Object invoke(Object receiver) {
    ItemList itemList = (ItemList) receiver;
    wc.e_2.v(itemList, "$this$itemViewHolderFactory");
    // Three item classes map to three holder factories. Only PlaceItem holders take the listener;
    // the other two use shared instances that hold no state.
    itemList.factories.add(new j00.e_2(GoogleAttributionViewHolder.GoogleAttributionItem.class, PlaceholderViewHolderFactory.instance));
    itemList.factories.add(new j00.e_2(EmptyItem.class, RecordViewHolderFactory.instance));
    itemList.factories.add(new j00.e_2(PlaceItem.class, new RouteViewHolderCreator(this.effects)));
    return j00.k_2.a;
  }

  public ItemRegistrar(ActionListener effects) {
    super(1);
    this.effects = effects;
  }
}
