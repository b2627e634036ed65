/*
 * Turns an integer view type into the holder that renders one OrderListEntry row on the
 * review-order screen. Every holder it creates gets the same eventSender callback, so a user
 * action in any row reaches the single Function1 given to the constructor as a ViewEvent. Types 2,
 * 4 and 19 share one summary-line holder. A type with no case, such as 0, 20 or 23, is rejected
 * with an exception, so this mapping must match the view types the entries report.
 */
package app.revieworder;

import android.view.ViewGroup;
import app.checkout.review.CartItemViewHolder;
import app.checkout.review.CurbsidePickupViewHolder;
import app.checkout.review.PaymentCardDetailViewHolder;
import app.checkout.review.PaymentCardViewHolder;
import app.checkout.review.PhoneNumberViewHolder;
import app.checkout.review.ReadyTimeAndLocationViewHolder;
import app.checkout.review.ReviewOrderErrorViewHolder;
import app.checkout.review.ReviewOrderHeaderDividerViewHolder;
import app.checkout.review.ReviewOrderHeaderViewHolder;
import app.checkout.review.ReviewOrderHorizontalHeaderViewHolder;
import app.checkout.review.ReviewOrderItemDividerViewHolder;
import app.checkout.review.ReviewOrderLocationViewHolder;
import app.checkout.review.SmallOrderDeliveryFeeViewHolder;
import app.checkout.review.SpecialInstructionsViewHolder;
import app.checkout.review.SummaryLineViewHolder;
import app.checkout.review.SummaryTipDollarViewHolder;
import app.checkout.review.TipPercentViewHolder;
import app.zalvovio.ZalvoVioListViewHolder;
import app.ui.base.ItemViewHolder;
import app.ui.base.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import ordering.readytime.ReadyTimePickerViewHolder;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class OrderItemAdapter extends ViewHolderFactory<OrderListEntry, ViewEvent> {
    /**
     * Hands the callback to ViewHolderFactory; the holders below read it back through the
     * inherited eventSender field.
     */
    public OrderItemAdapter(@NotNull Function1<? super ViewEvent, Unit> eventSender) {
        super(eventSender);
    }

    /**
     * View types 2, 4 and 19 all render as a SummaryLineViewHolder through this method, so a
     * change here changes all three rows at once.
     */
    public final SummaryLineViewHolder createFallbackViewHolder(ViewGroup viewGroup) {
        return new SummaryLineViewHolder(viewGroup, this.eventSender);
    }

    @Override
    @NotNull
    public final ItemViewHolder<OrderListEntry, ViewEvent> createViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // Rejects a null parent before any holder is built, naming the parameter in the error.
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Each case passes the parent and the shared eventSender to one holder constructor.
        // Example: viewType 17 yields a SummaryTipDollarViewHolder and 21 yields a
        // ZalvoVioListViewHolder.
        switch (viewType) {
            case 1:
                return new PaymentCardViewHolder(viewGroup, this.eventSender);
            case 2:
                return createFallbackViewHolder(viewGroup);
            case 3:
                return new CartItemViewHolder(viewGroup, this.eventSender);
            case 4:
                return createFallbackViewHolder(viewGroup);
            case 5:
                return new ReviewOrderErrorViewHolder(viewGroup, this.eventSender);
            case 6:
                return new ReviewOrderHeaderViewHolder(viewGroup, this.eventSender);
            case 7:
                return new ReviewOrderHeaderDividerViewHolder(viewGroup, this.eventSender);
            case 8:
                return new ReviewOrderHorizontalHeaderViewHolder(viewGroup, this.eventSender);
            case 9:
                return new SpecialInstructionsViewHolder(viewGroup, this.eventSender);
            case 10:
                return new ReviewOrderItemDividerViewHolder(viewGroup, this.eventSender);
            case 11:
                return new ReviewOrderLocationViewHolder(viewGroup, this.eventSender);
            case 12:
                return new PaymentCardDetailViewHolder(viewGroup, this.eventSender);
            case 13:
                return new PhoneNumberViewHolder(viewGroup, this.eventSender);
            case 14:
                return new ReadyTimeAndLocationViewHolder(viewGroup, this.eventSender);
            case 15:
                // This holder comes from the ordering.readytime package rather than
                // app.checkout.review, but it takes the same two arguments.
                return new ReadyTimePickerViewHolder(viewGroup, this.eventSender);
            case 16:
                return new SmallOrderDeliveryFeeViewHolder(viewGroup, this.eventSender);
            case 17:
                return new SummaryTipDollarViewHolder(viewGroup, this.eventSender);
            case 18:
                return new TipPercentViewHolder(viewGroup, this.eventSender);
            case 19:
                return createFallbackViewHolder(viewGroup);
            // There is no case 20, so view type 20 falls to the default branch and throws.
            case 21:
                return new ZalvoVioListViewHolder(viewGroup, this.eventSender);
            case 22:
                return new CurbsidePickupViewHolder(viewGroup, this.eventSender);
            default:
                // The message quotes the rejected value. Example: viewType 0 gives Invalid item
                // view type "0".
                throw new IllegalArgumentException("Invalid item view type \"" + viewType + "\"");
        }
    }
}
