/*
 * Binds an AddressItem into a delivery address row. The three text views get the item's texts, the
 * secondary title hides when the item asks, and clicks report the item to the action listener. The
 * edit control reports it with SelectionMode.EDIT and the rest of the row with
 * SelectionMode.SELECT.
 */
package ui.delivery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldelia.levelup.ui.databinding.LevelupSelectDeliveryAddressItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;

import android.view.LayoutInflater;

import text.TextBinder;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

/**
 * @see BaseViewHolder
 * A {@link BaseViewHolder} implementation for an {@link AddressItem}.
 */
public final class AddressViewHolder extends BaseViewHolder<AddressItem, LevelupSelectDeliveryAddressItemBinding>  {

    public static final int stability;

    static {
        stability = 0;
    }

    public AddressViewHolder(
            @NonNull ViewGroup parent,
            @NonNull ActionListener actionListener
    ) {
        // Takes the layout inflater from the parent's context, so callers don't need to supply
        // one.
        super((LevelupSelectDeliveryAddressItemBinding) AppUtils.inflateBinding(
                LayoutInflater.from(parent.getContext()),
                parent,
                Reflection.getOrCreateKotlinClass(LevelupSelectDeliveryAddressItemBinding.class)),
                actionListener
        );
    }

    @Override
    public final void bind(@NonNull AddressItem listItem) {
        AddressItem item = (AddressItem) listItem;

        TextView textView = (binding.titleView);
        Intrinsics.checkNotNullExpressionValue(textView, "levelupSelectDeliveryAddressTitle");
        TextBinder.bind(textView, item.title);

        TextView textView2 = (binding.subtitleView);
        Intrinsics.checkNotNullExpressionValue(textView2, "levelupSelectDeliveryAddressSubtitle");
        TextBinder.bind(textView2, item.subtitle);

        TextView textView3 = (binding.titleSecondaryView);
        Intrinsics.checkNotNullExpressionValue(textView3, "");
        TextBinder.bind(textView3, item.secondaryTitle);

        // GONE rather than INVISIBLE, so a hidden secondary title takes no space in the row.
        textView3.setVisibility(item.hideSecondary ? View.GONE : View.VISIBLE);

        (binding.editView).setOnClickListener(v -> onItemAction(item, SelectionMode.EDIT));

        // Listeners are reset on each bind, so a recycled row reports the item most recently bound
        // to it.
        itemView.setOnClickListener(v -> onItemAction(item, SelectionMode.SELECT));
    }
}
