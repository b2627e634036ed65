package app.showcase4;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow4ViewHolder;
import ui.feed.TableRowItemWithSecondary;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates TableRow4ViewHolder for TableRowItemWithSecondary rows, sharing one actionListener
 * across all holders.
 */
public final class CustomViewFactory implements ViewHolderFactory<TableRowItemWithSecondary> {
    public final ActionListener actionListener;

    public CustomViewFactory(@NotNull ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<TableRowItemWithSecondary, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TableRow4ViewHolder(it, this.actionListener);
    }
}
