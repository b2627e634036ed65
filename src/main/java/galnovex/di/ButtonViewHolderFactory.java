/*
 * Builds card-text row view holders for TableRowCardTextItem entries and hands each new holder the
 * same action listener given at construction.
 */
package galnovex.di;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRowCardTextItem;
import ui.feed.TableRowCardTextViewHolder;
import ui.feed.ViewHolderFactory;

public final class ButtonViewHolderFactory implements ViewHolderFactory<TableRowCardTextItem> {
    /**
     * Shared by every holder this factory creates; ContentFeedAdapterConfig supplies the feed's
     * ContentFeedActionHandler.
     */
    public final ActionListener actionHandler;

    public ButtonViewHolderFactory(ActionListener actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public final BaseViewHolder<TableRowCardTextItem, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TableRowCardTextViewHolder(it, this.actionHandler);
    }
}
