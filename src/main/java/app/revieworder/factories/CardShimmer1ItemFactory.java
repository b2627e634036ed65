/*
 * Stateless factory that produces a CardShimmer1ViewHolder for CardShimmer1Item rows. It needs no
 * loader or listener, so ReviewOrderRegistrar reuses the INSTANCE singleton instead of
 * constructing a new factory.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.CardShimmer1Item;
import ui.feed.CardShimmer1ViewHolder;
import ui.feed.ViewHolderFactory;

public final class CardShimmer1ItemFactory implements ViewHolderFactory<CardShimmer1Item> {

    public static final CardShimmer1ItemFactory INSTANCE = new CardShimmer1ItemFactory();

    @Override
    public final BaseViewHolder<CardShimmer1Item, ?> createViewHolder(ViewGroup it) {
        return new CardShimmer1ViewHolder(it);
    }
}
