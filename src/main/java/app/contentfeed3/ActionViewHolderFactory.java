/*
 * Builds one CardButtonGroupViewHolder for each CardButtonGroupItem row. Every holder it creates
 * gets the same ActionListener that was passed in at construction.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardButtonGroupItem;
import ui.feed.CardButtonGroupViewHolder;
import ui.feed.ViewHolderFactory;

public final class ActionViewHolderFactory implements ViewHolderFactory<CardButtonGroupItem> {

    public final ActionListener actionListener;

    public ActionViewHolderFactory(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<CardButtonGroupItem, ?> createViewHolder(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        // A null parent throws a NullPointerException here, before any holder is built. The local
        // copy exists only for this check and the constructor call.
        Intrinsics.checkNotNullParameter(viewGroup2, "it");
        return new CardButtonGroupViewHolder(viewGroup2, this.actionListener);
    }
}
