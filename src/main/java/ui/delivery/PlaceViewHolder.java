/*
 * Binds a PlaceItem into a delivery list row that shows the prediction's text, and reports a row
 * click with the bound item to the action listener. Unlike AddressViewHolder, the click passes
 * null as the selection mode.
 */
package ui.delivery;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldelia.levelup.ui.databinding.LevelupSelectDeliveryPlaceItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * @see BaseViewHolder
 * A {@link BaseViewHolder} implementation for a {@link PlaceItem}.
 */
public final class PlaceViewHolder extends BaseViewHolder<PlaceItem, LevelupSelectDeliveryPlaceItemBinding> {

    public static final int stability;

    static {
        stability = 0;
    }

    public PlaceViewHolder(
            @NonNull ViewGroup parent,
            @NonNull ActionListener actionListener
    ) {
        super((LevelupSelectDeliveryPlaceItemBinding) AppUtils.inflateBinding(
                LayoutInflater.from(parent.getContext()),
                parent,
                Reflection.getOrCreateKotlinClass(LevelupSelectDeliveryPlaceItemBinding.class)),
                actionListener
        );
    }

    /**
     * Renders the item in the view.
     *
     * @param item an item
     */
    @Override
    public final void bind(@NonNull PlaceItem item) {
        PlaceItem placeItem = (PlaceItem) item;

        TextView textView = (binding.textView);
        // Reads the text from the prediction on each bind; the item holds no separate display
        // text.
        textView.setText(placeItem.prediction.getText());

        // The listener is replaced on each bind, so a recycled row reports its current item.
        itemView.setOnClickListener(v -> onItemAction(placeItem, null));
    }
}
