package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRowItem6;
import ui.feed.TableRowViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates TableRowViewHolder for TableRowItem6 rows, passing every holder the same image loader
 * and action listener.
 */
public final class IconShowcaseFactory implements ViewHolderFactory<TableRowItem6> {
    public final FlexImageLoader imageLoader;
    public final ActionListener actionListener;

    public IconShowcaseFactory(FlexImageLoader imageLoader, ActionListener actionListener) {
        this.imageLoader = imageLoader;
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<TableRowItem6, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TableRowViewHolder(it, this.imageLoader, this.actionListener);
    }
}
