package reducer;

import app.orderprocessing2.OrderProcessingButtonState;
import app.orderprocessing2.OrderProcessingViewState;

import checkout2.PollState;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Collections;

import mapping.ViewStateMapper;

import text.TextResource;
import text.TextStyle;

/**
 * The order processing screen's view state for each poll state that is not a navigation (the
 * view model sends PollSuccess and IdleState to the navigation reducer instead). Before and
 * while the order is submitted and polled the screen shows its progress texts; a failure, a
 * time-out or a cancelled order shows the error texts with a retry button, which starts polling
 * again (OrderProcessingViewHolder).
 */
public final class ViewStateReducer implements ViewStateMapper<PollState, OrderProcessingViewState> {

    /** The empty view state and the item list keep their defaults (mask bits 4 and 0x80). */
    private static final int DEFAULT_EMPTY_STATE_AND_ITEMS = 0x84;

    @Override
    public OrderProcessingViewState mapToViewState(PollState state) {
        if (state instanceof PollState.ErrorState) {
            return error(R.string.levelup_order_processing_v2_error_body);
        }
        if (state instanceof PollState.TimedOutState) {
            return error(R.string.levelup_order_processing_v2_timeout_body);
        }
        if (state instanceof PollState.CancelledState) {
            return error(R.string.levelup_order_processing_v2_cancelled_body);
        }
        // EmptyState and LoadingState: the order is on its way.
        return new OrderProcessingViewState(text(R.string.levelup_order_processing_v2_body),
                new OrderProcessingButtonState(null, false, 3, null), null, false,
                text(R.string.levelup_order_processing_v2_subtitle), false, true, null,
                DEFAULT_EMPTY_STATE_AND_ITEMS);
    }

    private static OrderProcessingViewState error(int body) {
        return new OrderProcessingViewState(text(body),
                new OrderProcessingButtonState(text(R.string.levelup_order_processing_v2_retry_button)), null,
                false, text(R.string.levelup_order_processing_v2_subtitle), true, false, null,
                DEFAULT_EMPTY_STATE_AND_ITEMS);
    }

    private static TextResource text(int resId) {
        return new TextResource(null, null, resId, Collections.emptyList(), TextStyle.DEFAULT);
    }
}
