/*
 * Binds the help-and-logo item to its layout. The help section becomes a click target that reports
 * the item to the action listener, and the logo and the help section are shown or hidden according
 * to the item's two flags.
 */
package app.ixletra.completed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meldelia.levelup.ui.databinding.LevelupDeliveryStatusPoweredByGrubhubBinding;


import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import app.ui.base2.AppUtils;

public final class PoweredByGrubhubViewHolder extends BaseViewHolder {

    /**
     * Creates a new PoweredByGrubhubViewHolder.
     *
     * @param parent the parent view.
     * @param actionListener the event handler.
     */
    public PoweredByGrubhubViewHolder(@NonNull final ViewGroup parent,
                                      @NonNull final ActionListener actionListener) {

        super(AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()),
            parent,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupDeliveryStatusPoweredByGrubhubBinding.class)),
            actionListener);
    }

    @Override
    public final void bind(@NonNull final ListItem listItem) {
        final PoweredByGrubhubItem item = (PoweredByGrubhubItem) listItem;
        final View clickableView = ((LevelupDeliveryStatusPoweredByGrubhubBinding) binding).helpSection;

        // The click passes a null action, so the item is the only thing the listener receives. The
        // listener is set even when the section is hidden.
        clickableView.setOnClickListener(v -> onItemAction(item, null));
        // Each flag sets VISIBLE or GONE explicitly, so a recycled holder never keeps the previous
        // item's visibility.
        clickableView.setVisibility(item.showHelpSection ? View.VISIBLE : View.GONE);

        final View logoView =
            ((LevelupDeliveryStatusPoweredByGrubhubBinding) binding).poweredByGrubhubLogo;
        logoView.setVisibility(item.showGrubhubLogo ? View.VISIBLE : View.GONE);
    }
}
