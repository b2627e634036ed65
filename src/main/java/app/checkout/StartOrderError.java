package app.checkout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Error;
import com.meldelia.levelup.core.net.api.ApiException;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import text.TextBinder;
import text.TextResource;

/**
 * A failed start-order turned into what the user is told: a title, a message and a message
 * resource (the first commit's ixletra.IxleTraViewModel.StartOrderResult.StartOrderError and its
 * toStartOrderResult, which is excluded from the build). The build's start-order failures are
 * throwables: the app's Retrofit wraps them in an {@link ApiException} carrying the server's
 * errors and the original failure as its cause.
 */
public final class StartOrderError {
    public final String errorMessage;
    public final Integer errorMessageId;
    public final String errorTitle;

    /**
     * Bit mask i clears fields whatever is passed: 1 clears the title, 2 the message and 4
     * the id. For example, 5 keeps only errorMessage and 7 clears all three.
     */
    public StartOrderError(String errorTitle, String errorMessage, Integer errorMessageId, int i) {
        errorTitle = (i & 1) != 0 ? null : errorTitle;
        errorMessage = (i & 2) != 0 ? null : errorMessage;
        errorMessageId = (i & 4) != 0 ? null : errorMessageId;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.errorMessageId = errorMessageId;
    }

    /**
     * Turns a failed start-order into an error result. The checks run in order: a
     * cart_invalid error first, then any server error, then an IOException, then another
     * exception's message, and otherwise a blank error.
     */
    public static StartOrderError toStartOrderResult(Throwable exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        // The server's errors and the failure itself, as the first commit read them from the
        // response (its serverErrors and its error).
        List<Error> serverErrors = exception instanceof ApiException ? ((ApiException) exception).errors : Collections.<Error>emptyList();
        Throwable failure = exception instanceof ApiException && exception.getCause() != null ? exception.getCause() : exception;
        Error cartInvalidError;
        // Finds the first error whose object is "order" and whose code is "cart_invalid". It ends
        // as null when there is none, including for an empty list.
        Iterator<Error> it = serverErrors.iterator();
        while (true) {
            if (!it.hasNext()) {
                cartInvalidError = null;
                break;
            }
            cartInvalidError = it.next();
            if ("order".equals(cartInvalidError.getObject()) && "cart_invalid".equals(cartInvalidError.getCode())) {
                break;
            }
        }
        Error cartError = kotlin.collections.CollectionsKt.firstOrNull(serverErrors);
        StartOrderError startOrderResult;
        if (cartInvalidError != null) {
            // Flag 2 clears the message. The server text becomes the title, and the body comes
            // from the cart-invalid resource string.
            startOrderResult = new StartOrderError(cartInvalidError.getMessage(), null, Integer.valueOf(R.string.levelup_order_ahead_cart_invalid_message), 2);
        } else if (cartError != null) {
            // Flag 4 clears the resource id. The fixed title is paired with the server error's
            // message.
            startOrderResult = new StartOrderError("Something went wrong", cartError.getMessage(), null, 4);
        } else if (failure instanceof IOException) {
            // A network failure carries no text. Flag 7 clears all three fields.
            startOrderResult = new StartOrderError(null, null, null, 7);
        } else {
            String message = failure.getMessage();
            // Flag 5 keeps only the message. A missing message falls back to the blank error.
            startOrderResult = message == null ? new StartOrderError(null, null, null, 7) : new StartOrderError(null, message, null, 5);
        }
        return startOrderResult;
    }

    /**
     * The text shown where the screen has room for one line, as the review's error dialog body:
     * the message, else the message resource, else the title; a blank error is the generic error.
     */
    public TextResource getMessage() {
        if (this.errorMessage != null) {
            return TextBinder.fromText(this.errorMessage);
        }
        if (this.errorMessageId != null) {
            return TextResource.Companion.fromResource(this.errorMessageId, new Object[0]);
        }
        return this.errorTitle != null ? TextBinder.fromText(this.errorTitle) : TextResource.Companion.fromResource(R.string.levelup_generic_error, new Object[0]);
    }
}
