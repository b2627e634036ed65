package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import org.jetbrains.annotations.NotNull;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRowItem7;
import ui.feed.TableRow7ViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates TableRow7ViewHolder for TableRowItem7 rows; every holder shares this factory's image
 * loader and action listener.
 */
public final class TextFieldShowcaseFactory implements ViewHolderFactory<TableRowItem7> {
    public final FlexImageLoader imageLoader;
    public final ActionListener actionListener;

    public TextFieldShowcaseFactory(FlexImageLoader imageLoader, ActionListener actionListener) {
        this.imageLoader = imageLoader;
        this.actionListener = actionListener;
    }

    @NotNull
    @Override
    public BaseViewHolder<TableRowItem7, ?> createViewHolder(@NotNull ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TableRow7ViewHolder(it, this.imageLoader, this.actionListener);
    }
}
