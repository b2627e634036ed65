/*
 * Single shared factory that makes a PlaceErrorViewHolder for each EmptyItem row of the places
 * list; ItemRegistrar registers it, and it holds no state.
 */
package app.deliveryaddress2;

import android.view.ViewGroup;
import ui.delivery.EmptyItem;
import ui.delivery.PlaceErrorViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class RecordViewHolderFactory implements ViewHolderFactory<EmptyItem> {
  public static final RecordViewHolderFactory instance = new RecordViewHolderFactory();

  @Override
  public final BaseViewHolder<EmptyItem, ?> createViewHolder(ViewGroup parent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "it");

    return new PlaceErrorViewHolder(parent);
  }
}
