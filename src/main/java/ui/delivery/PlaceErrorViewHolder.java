/*
 * Shows a fixed error message row in the delivery address list whenever an EmptyItem is bound. The
 * item carries no data, so bind only sets the string resource, and the no-op action listener
 * leaves the row without actions.
 */
package ui.delivery;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupSelectDeliveryPlaceErrorItemBinding;

import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * @see BaseViewHolder
 * A {@link BaseViewHolder} implementation for an {@link EmptyItem}.
 * Doesn't accept clicks.
 */
public final class PlaceErrorViewHolder extends BaseViewHolder<EmptyItem, LevelupSelectDeliveryPlaceErrorItemBinding>  {

    public PlaceErrorViewHolder(
            @NonNull ViewGroup parent
    ) {
        super((LevelupSelectDeliveryPlaceErrorItemBinding) AppUtils.inflateBinding(
                android.view.LayoutInflater.from(parent.getContext()),
                parent,
                Reflection.getOrCreateKotlinClass(LevelupSelectDeliveryPlaceErrorItemBinding.class)),
                NoOpActionListener.INSTANCE
        );
    }

    @Override
    public final void bind(@NonNull EmptyItem listItem) {
        EmptyItem emptyItem = (EmptyItem) listItem;

        TextView textView = (binding.textView);
        // The text comes from a string resource and is set again on every bind, ignoring the item.
        textView.setText(R.string.levelup_delivery_selection_address_google_place_error);
    }
}
