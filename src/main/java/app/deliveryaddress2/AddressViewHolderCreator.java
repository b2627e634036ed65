/*
 * Creates one AddressViewHolder per parent view and hands every holder the same ActionListener, so
 * all address-row actions reach a single listener; ItemHolderRegistrar maps AddressItem rows to
 * this creator.
 */
package app.deliveryaddress2;

import android.view.ViewGroup;
import ui.delivery.AddressItem;
import ui.delivery.AddressViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class AddressViewHolderCreator implements ViewHolderFactory<AddressItem> {
  public final ActionListener effects;

  @Override
  public final BaseViewHolder<AddressItem, ?> createViewHolder(ViewGroup parent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "it");

    return new AddressViewHolder(parent, effects);
  }

  public AddressViewHolderCreator(ActionListener effects) {
    this.effects = effects;
  }
}
