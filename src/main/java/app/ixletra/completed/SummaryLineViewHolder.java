/*
 * Fills the summary line layout from a SummaryLineItem by handing each of its four TextResources
 * to TextBinder. The row emits no actions and passes NoOpActionListener.INSTANCE to the base
 * class.
 */
package app.ixletra.completed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldelia.levelup.ui.databinding.LevelupIxleTraCompletedOrderSummaryLineBinding;

import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;
import text.TextBinder;
import app.ui.base2.AppUtils;

public final class SummaryLineViewHolder extends BaseViewHolder {

    public SummaryLineViewHolder(@NonNull final ViewGroup parent) {
        super(
            AppUtils.inflateBinding(inflaterFor(parent),
                parent,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupIxleTraCompletedOrderSummaryLineBinding.class)),
            NoOpActionListener.INSTANCE
        );
    }

    @NonNull
    private static LayoutInflater inflaterFor(@NonNull final ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public final void bind(@NonNull final ListItem listItem) {
        final SummaryLineItem item = (SummaryLineItem) listItem;

        // The local binding shadows the base-class field, so the cast to the generated binding
        // type happens once instead of at every view lookup.
        final LevelupIxleTraCompletedOrderSummaryLineBinding binding =
            (LevelupIxleTraCompletedOrderSummaryLineBinding) this.binding;

        // The pairing runs by suffix. The order number and its title go to the views ending in 2,
        // and the ready-at time and its title go to the views ending in 1. Reordering the layout
        // therefore means moving these pairs together.
        final TextView subtitle2 = binding.levelupIxleTraCompletedOrderSummaryLineSubtitle2;
        TextBinder.bind(subtitle2, item.orderNumber);

        final TextView title2 = binding.levelupIxleTraCompletedOrderSummaryLineTitle2;
        TextBinder.bind(title2, item.orderNumberTitle);

        final TextView subtitle1 = binding.levelupIxleTraCompletedOrderSummaryLineSubtitle1;
        TextBinder.bind(subtitle1, item.readyAtTime);

        final TextView title1 = binding.levelupIxleTraCompletedOrderSummaryLineTitle1;
        TextBinder.bind(title1, item.readyAtTimeTitle);
    }
}
