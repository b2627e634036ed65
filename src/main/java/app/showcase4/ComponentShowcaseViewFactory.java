package app.showcase4;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates ComponentShowcaseViewHolder, passing along the listener its primary-button cases use.
 */
public final class ComponentShowcaseViewFactory implements ViewHolderFactory<ComponentShowcaseItem> {
    public final ActionListener actionListener;

    public ComponentShowcaseViewFactory(@NotNull ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<ComponentShowcaseItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ComponentShowcaseViewHolder(it, this.actionListener);
    }
}
