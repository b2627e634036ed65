/*
 * Stateless singleton ViewHolderFactory that builds a SpacerViewHolder for SpacerItem rows; it
 * passes no image loader or listener, so spacer rows report no actions.
 */
package app.settings.payment;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderViewHolderFactory
                                      implements ViewHolderFactory<SpacerItem> {
    public static final PlaceholderViewHolderFactory INSTANCE = new PlaceholderViewHolderFactory();

    @Override
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(final ViewGroup viewGroup) {

        Intrinsics.checkNotNullParameter(viewGroup, "it");

        return new SpacerViewHolder(viewGroup);
    }
}
