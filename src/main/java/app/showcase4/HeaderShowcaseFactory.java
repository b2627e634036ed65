package app.showcase4;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import ui.feed.BaseViewHolder;
import ui.feed.CardShimmer1Item;
import ui.feed.CardShimmer1ViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the single shared instance serves every list; creates CardShimmer1ViewHolder.
 */
public final class HeaderShowcaseFactory implements ViewHolderFactory<CardShimmer1Item> {
    public static final HeaderShowcaseFactory instance = new HeaderShowcaseFactory();

    @NotNull
    @Override
    public BaseViewHolder<CardShimmer1Item, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardShimmer1ViewHolder(it);
    }
}
