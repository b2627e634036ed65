package app.checkout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import text.TextBinder;
import text.TextResource;

/**
 * An error shown on the review-order screen: a failed API call, or no ready time being available.
 */
public abstract class CheckoutError {

    public abstract TextResource getMessage();

    /** A failed API call; the cause's message is shown, or a generic error when it has none. */
    public static final class ApiError extends CheckoutError {
        public final Throwable cause;

        /** The message to show instead of the cause's, or null (a start-order error mapped by StartOrderError). */
        public TextResource message;

        public ApiError(Throwable cause) {
            this.cause = cause;
        }

        public ApiError(Throwable cause, TextResource message) {
            this.cause = cause;
            this.message = message;
        }

        @Override
        public TextResource getMessage() {
            if (this.message != null) {
                return this.message;
            }
            String message = cause.getMessage();
            if (message == null || message.isEmpty()) {
                return TextResource.Companion.fromResource(R.string.levelup_generic_error, new Object[0]);
            }
            return TextBinder.fromText(message);
        }
    }

    /** No ready time could be chosen for the order. */
    public static final class ReadyTimeError extends CheckoutError {
        public static final ReadyTimeError INSTANCE = new ReadyTimeError();

        @Override
        public TextResource getMessage() {
            return TextResource.Companion.fromResource(R.string.levelup_review_order_v2_ready_time_error, new Object[0]);
        }
    }
}
