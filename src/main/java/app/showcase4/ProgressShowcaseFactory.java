package app.showcase4;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRowCardTextItem;
import ui.feed.TableRowCardTextViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates TableRowCardTextViewHolder for TableRowCardTextItem rows, sharing one actionListener
 * across all holders.
 */
public final class ProgressShowcaseFactory implements ViewHolderFactory<TableRowCardTextItem> {
    public final ActionListener actionListener;

    public ProgressShowcaseFactory(@NotNull ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<TableRowCardTextItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TableRowCardTextViewHolder(it, this.actionListener);
    }
}
