package app.showcase4;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRowItemBasic;
import ui.feed.TableRow8ViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates TableRow8ViewHolder for TableRowItemBasic rows, sharing one actionListener across all
 * holders it builds.
 */
public final class ShimmerShowcaseFactory implements ViewHolderFactory<TableRowItemBasic> {
    public final ActionListener actionListener;

    public ShimmerShowcaseFactory(@NotNull ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<TableRowItemBasic, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TableRow8ViewHolder(it, this.actionListener);
    }
}
