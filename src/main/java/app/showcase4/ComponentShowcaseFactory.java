package app.showcase4;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import ui.feed.BaseViewHolder;
import ui.feed.TableRow5ViewHolder;
import ui.feed.TableRowItem;
import ui.feed.ViewHolderFactory;
import ui.feed.ActionListener;
import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates TableRow5ViewHolder for TableRowItem rows, handing each holder the same image loader and
 * action listener.
 */
public final class ComponentShowcaseFactory implements ViewHolderFactory<TableRowItem> {
    public final FlexImageLoader provider;
    public final ActionListener actionListener;

    public ComponentShowcaseFactory(FlexImageLoader provider, ActionListener actionListener) {
        this.provider = provider;
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<TableRowItem, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TableRow5ViewHolder(it, this.provider, this.actionListener);
    }
}
