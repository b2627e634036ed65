package app.order;

import com.meldelia.levelup.core.model.CreditCard;

/**
 * Interface for types that provide {@link String}s for entities such as payments/cards.
 */
public interface PaymentLabeler {

    /** Gets a label to describe the given {@code card}, {@code includeCredit} and {@code hideNoCard}. */
    String formatCardLabel(CreditCard card, boolean includeCredit, boolean hideNoCard);

    /** Gets the message for the given {@code messageResId}, or a generic error message. */
    String formatErrorMessage(Integer messageResId);
}
