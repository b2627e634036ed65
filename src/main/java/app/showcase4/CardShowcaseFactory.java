package app.showcase4;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one shared instance suffices; creates ColorShowcaseViewHolder.
 */
public final class CardShowcaseFactory implements ViewHolderFactory<ColorShowcaseItem> {
    public static final CardShowcaseFactory instance = new CardShowcaseFactory();

    @NotNull
    @Override
    public BaseViewHolder<ColorShowcaseItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ColorShowcaseViewHolder(it);
    }
}
