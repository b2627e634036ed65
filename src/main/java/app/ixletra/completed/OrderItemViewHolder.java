/*
 * Renders one ordered product as a list row. The constructor inflates the row layout from the
 * parent's context. bind reads the OrderItem wrapped in an OrderViewItem and fills in the
 * quantity, the name, the price and an optional line of chosen options. No clicks are wired in
 * this holder; it passes NoOpActionListener.INSTANCE to the base class.
 */
package app.ixletra.completed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.ui.databinding.LevelupIxleTraCompletedOrderOrderItemV2Binding;

import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;
import app.ui.base2.AppUtils;

public final class OrderItemViewHolder extends BaseViewHolder {

    public OrderItemViewHolder(@NonNull final ViewGroup parent) {
        super(AppUtils.inflateBinding(inflaterFor(parent), parent, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupIxleTraCompletedOrderOrderItemV2Binding.class)),
            NoOpActionListener.INSTANCE);
    }

    @NonNull
    private static LayoutInflater inflaterFor(@NonNull final ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public final void bind(@NonNull final ListItem listItem) {
        // The cast throws ClassCastException if the adapter passes any other ListItem type, so
        // this holder must be paired only with OrderViewItem rows.
        final OrderItem item = ((OrderViewItem) listItem).orderItem;
        final String selectedOptions = item.getSelectedOptionsDescription();

        final TextView optionsText =
            ((LevelupIxleTraCompletedOrderOrderItemV2Binding) binding).levelupIxleTraCompletedOrderItemOptions;

        // TextUtils.isEmpty is true for both null and "", so an item without options hides the
        // line. The else branch sets VISIBLE again because a recycled holder may still be GONE
        // from an earlier item.
        if (TextUtils.isEmpty(selectedOptions)) {
            optionsText.setVisibility(View.GONE);
        } else {
            optionsText.setVisibility(View.VISIBLE);
            optionsText.setText(item.getSelectedOptionsDescription());
        }

        ((LevelupIxleTraCompletedOrderOrderItemV2Binding) binding).levelupIxleTraCompletedOrderItemAmount
            .setText(String.valueOf(item.getQuantity()));
        ((LevelupIxleTraCompletedOrderOrderItemV2Binding) binding).levelupIxleTraCompletedOrderItemName
            .setText(item.getName());
        ((LevelupIxleTraCompletedOrderOrderItemV2Binding) binding).levelupIxleTraCompletedOrderItemPrice
            .setText(item.getPriceWithSelectedOptionsAmount()
                .getFormattedAmountWithCurrencySymbol(context));
    }
}
