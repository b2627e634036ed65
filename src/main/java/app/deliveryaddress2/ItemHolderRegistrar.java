package app.deliveryaddress2;

import ui.delivery.AddressItem;
import ui.feed.ActionListener;
import ui.feed.ItemList;

public final class ItemHolderRegistrar extends v00.i_2 implements u00.l_2 {
  public final ActionListener effects;

  @Override
  public final Object invoke(Object receiver) {
    ItemList itemList = (ItemList) receiver;
    wc.e_2.v(itemList, "$this$itemViewHolderFactory");
    // Registers a holder for AddressItem only. No other item class gets a holder from this
    // registrar.
    itemList.factories.add(new j00.e_2(AddressItem.class, new AddressViewHolderCreator(this.effects)));
    return j00.k_2.a;
  }

  public ItemHolderRegistrar(ActionListener effects) {
    super(1);
    this.effects = effects;
  }
}
