package app.viewstate;

import android.view.ViewGroup;
import app.ixletra.completed.PoweredByPartnerItem;
import app.ixletra.completed.PoweredByPartnerViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

/**
 * All PoweredByPartnerViewHolder instances share one action listener. With OrderEventHandler as
 * the listener, their actions send the partner phone number on.
 */
public final class UserItemViewHolderFactory implements ViewHolderFactory<PoweredByPartnerItem> {
    public final ActionListener eventHandler;

    public UserItemViewHolderFactory(ActionListener eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public final BaseViewHolder<PoweredByPartnerItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new PoweredByPartnerViewHolder(viewGroup, this.eventHandler);
    }
}
