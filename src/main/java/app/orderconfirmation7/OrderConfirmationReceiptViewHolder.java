/*
 * A view holder that fills the order confirmation receipt list once, when it is created. It
 * inflates the receipt layout binding, attaches the given adapter to the binding's list, and
 * submits the order's item rows followed by its receipt rows. Later render calls do not change
 * what is shown.
 */
package app.orderconfirmation7;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.receipt.OrderItemRows;
import app.receipt.ReceiptRows;
import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.ui.databinding.LevelupFragmentOrderConfirmationReceiptBinding;

import kotlin.collections.CollectionsKt;

import ui.feed.CardGroupAdapter;
import ui.feed.UnitCallback;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

/**
 * Renders the receipt in order confirmation.
 */
public final class OrderConfirmationReceiptViewHolder extends BaseViewHolder {

    /**
     * @param inflater the inflater for the receipt layout
     * @param parent the parent view group
     * @param cardGroupAdapter the adapter that shows the receipt rows
     * @param order the completed order
     */
    public OrderConfirmationReceiptViewHolder(@NonNull final LayoutInflater inflater,
                                              @NonNull final ViewGroup parent,
                                              @NonNull final CardGroupAdapter cardGroupAdapter,
                                              @NonNull final CompletedOrder order) {
        // The binding has to be inflated inside the super call, because Java allows no statement
        // before it. As a result, the parameter checks below run only after inflation.
        super(AppUtils.inflateBinding(inflater,
                parent,
                Reflection.getOrCreateKotlinClass(
                        LevelupFragmentOrderConfirmationReceiptBinding.class)));

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(order, "order");

        // The base class keeps the inflated binding; it is cast back to the receipt binding type
        // to reach its list.
        final LevelupFragmentOrderConfirmationReceiptBinding binding =
                (LevelupFragmentOrderConfirmationReceiptBinding) this.binding;

        binding.orderConfirmationCartSheetList.setAdapter(cardGroupAdapter);

        // Item rows come first and receipt rows after them, joined into one list for a single
        // submission.
        cardGroupAdapter.submitItems(
                CollectionsKt.plus(
                        new OrderItemRows(order).items(),
                        new ReceiptRows(order).items()),
                UnitCallback.INSTANCE);
    }

    @Override
    public final void render(final Object state) {
        // Only the null check runs here; the rows set in the constructor stay as they are.
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
