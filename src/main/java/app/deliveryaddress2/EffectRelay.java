/*
 * Passes each item action straight to an AddressItemActionHandler; ViewBinderFactory wires it to
 * the saved addresses list with the same handler the places list uses.
 */
package app.deliveryaddress2;

import app.deliveryaddress.AddressItemActionHandler;
import ui.feed.ActionListener;
import ui.feed.ItemAction;

public final class EffectRelay implements ActionListener {
  public final AddressItemActionHandler sink;

  @Override
  public final void onAction(ItemAction itemCardAction) {
    sink.handleItemAction(itemCardAction);
  }

  public EffectRelay(AddressItemActionHandler sink) {
    this.sink = sink;
  }
}
