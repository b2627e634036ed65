/*
 * Creates a TipSelectorViewHolder for each ControlTipSelectorRowItem, using the listener given at
 * construction. ActionEventRouter routes actions from this row type by the action's argument, not
 * the item's.
 */
package app.payscreen;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.TipSelectorViewHolder;
import ui.feed.ViewHolderFactory;

public final class NoticeItemFactory implements ViewHolderFactory<ControlTipSelectorRowItem> {
    public final ActionListener listener;

    public NoticeItemFactory(ActionListener actionListener) {
        this.listener = actionListener;
    }

    @Override
    public final BaseViewHolder<ControlTipSelectorRowItem, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TipSelectorViewHolder(it, listener);
    }
}
