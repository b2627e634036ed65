/*
 * Builds the view holder for payment card rows, handing each new holder the image loader and
 * action listener fixed at construction, so every card row built by one factory shares them.
 */
package paymentinfo.ui;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import app.paymentinfo.PaymentCardItem;
import app.paymentinfo.PaymentCardViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class ClickableItemFactory implements ViewHolderFactory<PaymentCardItem> {
    public final FlexImageLoader imageLoader;
    public final ActionListener eventListener;

    public ClickableItemFactory(final FlexImageLoader imageLoader, final ActionListener eventListener) {
        this.imageLoader = imageLoader;
        this.eventListener = eventListener;
    }

    @Override
    public final BaseViewHolder<PaymentCardItem, ?> createViewHolder(final ViewGroup viewGroup) {
        // A null parent fails here, before any holder is built.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new PaymentCardViewHolder(viewGroup, this.imageLoader, this.eventListener);
    }
}
