/*
 * ViewHolderFactory that builds a ProfileFooterViewHolder for each ProfileFooterItem row, handing
 * it the image loader and action listener captured at construction. In the wiring of
 * ItemFactoriesRegistration every holder it creates shares those same two objects, so footer
 * actions reach the listener PaymentViewModelFactory provides.
 */
package app.settings.payment;

import android.view.ViewGroup;

import app.image.FlexImageLoader;

import profile.ProfileFooterItem;
import profile.ProfileFooterViewHolder;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsViewHolderFactory
    implements ViewHolderFactory<ProfileFooterItem> {
    public final ActionListener eventHandler;
    public final FlexImageLoader imageFetcher;

    public OptionsViewHolderFactory(
        final FlexImageLoader flexImageLoader,
        final ActionListener actionListener) {

        this.imageFetcher = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final BaseViewHolder<ProfileFooterItem, ?> createViewHolder(
        final ViewGroup viewGroup) {

        // Throws for a null parent instead of building a holder without one.
        Intrinsics.checkNotNullParameter(viewGroup, "it");

        return new ProfileFooterViewHolder(viewGroup,
            this.imageFetcher, this.eventHandler);
    }
}
