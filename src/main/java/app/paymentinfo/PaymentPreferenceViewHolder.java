/*
 * Shows a PaymentPreferenceItem in a list. The constructor inflates the preference layout binding
 * into the parent. bind writes the preference name into the value text view and reports taps on
 * the whole row to the action listener.
 */
package app.paymentinfo;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;


import com.meldelia.levelup.ui.databinding.LevelupPaymentInfoPreferenceBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * ViewHolder for a payment preference.
 */
public final class PaymentPreferenceViewHolder extends BaseViewHolder {

    public PaymentPreferenceViewHolder(
            ViewGroup parent,
            ActionListener actionListener
    ) {
        super(AppUtils.inflateBinding(
                LayoutInflater.from(parent.getContext()),
                parent,
                Reflection.getOrCreateKotlinClass(LevelupPaymentInfoPreferenceBinding.class)
        ),
                actionListener
        );
    }

    @Override
    public final void bind(ListItem listItem) {
        PaymentPreferenceItem item = (PaymentPreferenceItem) listItem;

        TextView value = ((LevelupPaymentInfoPreferenceBinding) binding).value;

        TextResource preferenceName = item.preferenceName;
        TextBinder.bind(value, preferenceName);

        // Reset on each bind so a recycled row reports its current item; the action argument is
        // null, as no PaymentCardAction applies here.
        itemView.setOnClickListener(v -> onItemAction(item, null));
    }
}
