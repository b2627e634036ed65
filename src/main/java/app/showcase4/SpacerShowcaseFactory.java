package app.showcase4;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardButtonGroupItem;
import ui.feed.CardButtonGroupViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates CardButtonGroupViewHolder for CardButtonGroupItem rows, sharing one actionListener
 * across all holders.
 */
public final class SpacerShowcaseFactory implements ViewHolderFactory<CardButtonGroupItem> {
    public final ActionListener actionListener;

    public SpacerShowcaseFactory(@NotNull ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<CardButtonGroupItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardButtonGroupViewHolder(it, this.actionListener);
    }
}
