/*
 * Stateless holder factory for the attribution row of the places list; the one shared instance
 * makes a new GoogleAttributionViewHolder per parent, and a null parent throws before
 * construction.
 */
package app.deliveryaddress2;

import android.view.ViewGroup;
import ui.delivery.GoogleAttributionViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class PlaceholderViewHolderFactory implements ViewHolderFactory<GoogleAttributionViewHolder.GoogleAttributionItem> {
  public static final PlaceholderViewHolderFactory instance = new PlaceholderViewHolderFactory();

  @Override
  public final BaseViewHolder<GoogleAttributionViewHolder.GoogleAttributionItem, ?> createViewHolder(ViewGroup parent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "it");

    return new GoogleAttributionViewHolder(parent);
  }
}
