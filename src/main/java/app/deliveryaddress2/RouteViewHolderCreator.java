/*
 * Builds a PlaceViewHolder per parent for PlaceItem rows, handing every holder the same listener
 * so place actions reach the one AddressItemActionHandler behind it.
 */
package app.deliveryaddress2;

import android.view.ViewGroup;
import ui.delivery.PlaceItem;
import ui.delivery.PlaceViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class RouteViewHolderCreator implements ViewHolderFactory<PlaceItem> {
  public final ActionListener effects;

  @Override
  public final BaseViewHolder<PlaceItem, ?> createViewHolder(ViewGroup parent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "it");

    return new PlaceViewHolder(parent, effects);
  }

  public RouteViewHolderCreator(ActionListener effects) {
    this.effects = effects;
  }
}
