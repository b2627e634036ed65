/*
 * Forwards every item action unchanged to an AddressItemActionHandler; ViewBinderFactory attaches
 * it to the places list, sharing the handler with the saved addresses list.
 */
package app.deliveryaddress2;

import app.deliveryaddress.AddressItemActionHandler;
import ui.feed.ActionListener;
import ui.feed.ItemAction;

public final class EffectDispatcher implements ActionListener {
  public final AddressItemActionHandler sink;

  @Override
  public final void onAction(ItemAction itemCardAction) {
    sink.handleItemAction(itemCardAction);
  }

  public EffectDispatcher(AddressItemActionHandler sink) {
    this.sink = sink;
  }
}
