package app.showcase4;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.TipSelectorViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates TipSelectorViewHolder for ControlTipSelectorRowItem rows, sharing one actionListener
 * across all holders.
 */
public final class DividerShowcaseFactory implements ViewHolderFactory<ControlTipSelectorRowItem> {
    public final ActionListener actionListener;

    public DividerShowcaseFactory(@NotNull ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<ControlTipSelectorRowItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TipSelectorViewHolder(it, this.actionListener);
    }
}
