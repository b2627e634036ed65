/*
 * Shows an AddPaymentCardItem in a list. The constructor inflates the add-card layout binding into
 * the parent. bind then sets the icon visibility and button label from the item's flags and
 * reports taps on the row to the action listener.
 */
package app.paymentinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupPaymentInfoAddCardBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class AddPaymentCardViewHolder extends BaseViewHolder {

    public AddPaymentCardViewHolder(
            ViewGroup parent,
            ActionListener actionListener) {

        super(AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()),
                parent, Reflection.getOrCreateKotlinClass(LevelupPaymentInfoAddCardBinding.class)),
                actionListener);
    }

    @Override
    public final void bind(ListItem listItem) {
        AddPaymentCardItem item = (AddPaymentCardItem) listItem;

        View icon = ((LevelupPaymentInfoAddCardBinding) binding).icon;
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
        icon.setVisibility(item.hideAddCardIcon ? View.GONE : View.VISIBLE);

        TextView button = ((LevelupPaymentInfoAddCardBinding) binding).button;
        if (item.allowMultipleCards) {
            button.setText(R.string.levelup_payment_info_add_card_button);
        } else {
            button.setText(R.string.levelup_payment_method_set_payment_card_button);
        }

        // The listener is replaced on every bind, so a recycled view reports the item it now
        // shows; the action argument is null, as this row passes no PaymentCardAction.
        itemView.setOnClickListener(v -> onItemAction(item, null));
    }
}
