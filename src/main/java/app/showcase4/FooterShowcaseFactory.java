package app.showcase4;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import ui.feed.BaseViewHolder;
import ui.feed.ShimmerItem;
import ui.feed.ShimmerViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one shared instance suffices; creates ShimmerViewHolder.
 */
public final class FooterShowcaseFactory implements ViewHolderFactory<ShimmerItem> {
    public static final FooterShowcaseFactory instance = new FooterShowcaseFactory();

    @NotNull
    @Override
    public BaseViewHolder<ShimmerItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ShimmerViewHolder(it);
    }
}
