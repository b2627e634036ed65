/*
 * Turns credit card list states into one-time snackbar events. A delete confirmation shows its own
 * message, an update error shows a message chosen by the error's type, and every other state is
 * rejected.
 */
package app.payment.cards;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.api.ApiException;

import app.creditcard.CreditCardListState;
import app.message.EmbeddedMessageViewState;
import app.payment2.PaymentNavigationEvent;
import text.TextStyle;
import kotlin.collections.ArraysKt;
import mapping.NavEventMapper;
import text.TextResource;

/**
 * Maps from {@link CreditCardListState} to {@link PaymentNavigationEvent}s.
 */
public final class PaymentCardsErrorMapper implements NavEventMapper {
    /**
     * @return the {@link PaymentNavigationEvent} representing the {@code domainState}.
     * @throws IllegalArgumentException if the state is neither a delete confirmation nor an
     *         update error.
     */
    @Override
    public final Object mapToEvent(final Object domainState2) {
        // Casting first means input that is not a CreditCardListState throws ClassCastException,
        // not the IllegalArgumentException below.
        CreditCardListState domainState = (CreditCardListState) domainState2;
        PaymentNavigationEvent event;

        if (domainState instanceof CreditCardListState.DeleteConfirmation) {

            event = new PaymentNavigationEvent.ShowSnackbar(new EmbeddedMessageViewState(null, null,
                    ((CreditCardListState.DeleteConfirmation) domainState).confirmationMessage,
                    false, true, 3));

        } else if (domainState instanceof CreditCardListState.UpdateError) {
            Throwable error = ((CreditCardListState.UpdateError) domainState).error;
            TextResource message;
            // An ApiException gets the payment-card update message; any other throwable, including
            // a null error, falls through to the generic error text.
            if (error instanceof ApiException) {
                message =
                        new TextResource(null, null, R.string.levelup_payment_info_payment_cards_update_error,
                                ArraysKt.asList(new Object[0]),
                                TextStyle.DEFAULT,
                                3);
            } else {
                message = new TextResource(null, null, R.string.levelup_generic_error,
                                ArraysKt.asList(new Object[0]),
                                TextStyle.DEFAULT,
                                3);
            }

            event = new PaymentNavigationEvent.ShowSnackbar(new EmbeddedMessageViewState(null, null,
                    message,
                    false, true, 3));
        } else {
            // Idle, Updating, Success and RefreshError states all end here.
            throw new IllegalArgumentException(
                    "Unexpected domain state " + domainState);
        }

        return event;
    }
}
