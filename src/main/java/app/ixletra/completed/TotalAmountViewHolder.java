/*
 * Binds a TotalAmountItem's single TextResource into the total-amount TextView through TextBinder.
 * The row emits no actions and uses NoOpActionListener.INSTANCE.
 */
package app.ixletra.completed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldelia.levelup.ui.databinding.LevelupIxleTraCompletedOrderTotalAmountLineBinding;

import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;
import text.TextBinder;
import app.ui.base2.AppUtils;

public final class TotalAmountViewHolder extends BaseViewHolder {

    public TotalAmountViewHolder(@NonNull final ViewGroup parent) {
        super(
            AppUtils.inflateBinding(inflaterFor(parent),
                parent,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupIxleTraCompletedOrderTotalAmountLineBinding.class)),
            NoOpActionListener.INSTANCE
        );
    }

    @NonNull
    private static LayoutInflater inflaterFor(@NonNull final ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public final void bind(@NonNull final ListItem listItem) {
        // The cast throws ClassCastException for any other ListItem, so the adapter must pair this
        // holder only with TotalAmountItem rows.
        final TotalAmountItem item = (TotalAmountItem) listItem;

        final TextView totalAmount =
            ((LevelupIxleTraCompletedOrderTotalAmountLineBinding) binding).levelupIxleTraCompletedOrderTotalAmount;
        // An item built with the no-argument constructor binds TextBinder.EMPTY here.
        TextBinder.bind(totalAmount, item.totalAmount);
    }
}
