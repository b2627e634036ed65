package app.showcase4;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one shared instance suffices; creates TextShowcaseViewHolder.
 */
public final class TextShowcaseFactory implements ViewHolderFactory<TextShowcaseItem> {
    public static final TextShowcaseFactory instance = new TextShowcaseFactory();

    @NotNull
    @Override
    public BaseViewHolder<TextShowcaseItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TextShowcaseViewHolder(it);
    }
}
