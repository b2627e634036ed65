/*
 * Builds one TableRowCardTextViewHolder for each TableRowCardTextItem row. Every holder shares the
 * ActionListener fixed at construction.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.TableRowCardTextItem;
import ui.feed.TableRowCardTextViewHolder;
import ui.feed.ViewHolderFactory;

public final class ErrorViewHolderFactory implements ViewHolderFactory<TableRowCardTextItem> {

    public final ActionListener actionListener;

    public ErrorViewHolderFactory(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<TableRowCardTextItem, ?> createViewHolder(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        // A null parent throws a NullPointerException here, before the holder is constructed.
        Intrinsics.checkNotNullParameter(viewGroup2, "it");
        return new TableRowCardTextViewHolder(viewGroup2, this.actionListener);
    }
}
