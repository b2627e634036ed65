/*
 * Builds the view holder for the eighth item type in ItemViewHolderRegistry, giving each holder
 * the action listener captured at construction, so actions on that row reach OrderEventHandler.
 */
package app.viewstate;

import android.view.ViewGroup;
import app.ixletra.completed.PoweredByGrubhubItem;
import app.ixletra.completed.PoweredByGrubhubViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class UserItemViewHolderFactory implements ViewHolderFactory<PoweredByGrubhubItem> {
    /**
     * Every holder this factory creates gets this same listener.
     */
    public final ActionListener eventHandler;

    public UserItemViewHolderFactory(ActionListener eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public final BaseViewHolder<PoweredByGrubhubItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Throws on a null parent before the holder is built.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new PoweredByGrubhubViewHolder(viewGroup, this.eventHandler);
    }
}
