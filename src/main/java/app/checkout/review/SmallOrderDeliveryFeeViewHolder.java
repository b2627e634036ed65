/*
 * Displays a small-order delivery fee row with a title, the fee's display value, and an arrow.
 * Tapping the arrow sends SmallOrderDeliveryFeeInfoClicked carrying the fee and the add-to-order
 * amount. The views come from a generated view binding created over itemView.
 */
package app.checkout.review;

import android.view.ViewGroup;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupIxleTraReviewOrderSmallOrderDeliveryFeeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import text.TextBinder;

/**
 * [ItemViewHolder] implementation for [OrderListEntry.SmallOrderDeliveryFeeItem].
 */
public final class SmallOrderDeliveryFeeViewHolder extends ItemViewHolder<OrderListEntry, ViewEvent> {

    /**
     * Field initializers run after the super constructor returns, so itemView is already inflated
     * from the fee layout when this binding is created.
     */
    public final LevelupIxleTraReviewOrderSmallOrderDeliveryFeeBinding binding =
            LevelupIxleTraReviewOrderSmallOrderDeliveryFeeBinding.bind(itemView);

    public SmallOrderDeliveryFeeViewHolder(ViewGroup viewGroup, Function1<? super ViewEvent, Unit> eventSender) {
        super(viewGroup,
                R.layout.levelup_order_ahead_review_order_small_order_delivery_fee,
                eventSender
        );
    }

    @Override
    public final void bind(OrderListEntry item) {
        OrderListEntry.SmallOrderDeliveryFeeItem feeItem = (OrderListEntry.SmallOrderDeliveryFeeItem) item;

        TextBinder.bind(binding.levelupIxleTraReviewOrderSmallOrderDeliveryFeeTitle, feeItem.name);
        // The listener captures this bind's item and is replaced on every rebind, so a recycled
        // row reports its current fee and amount.
        binding.levelupIxleTraReviewOrderSmallOrderDeliveryFeeArrow.setOnClickListener(v ->
                sendEvent(new ViewEvent.SmallOrderDeliveryFeeInfoClicked(feeItem.smallOrderDeliveryFee, feeItem.addToOrderAmount)));
        // The value shown is the fee's own display field, so no formatting happens here.
        binding.levelupIxleTraReviewOrderSmallOrderDeliveryFeeValue.setText(
                feeItem.smallOrderDeliveryFee.display);
    }
}
