/*
 * Builds the text shown for a payment card and for error messages from string resources of the
 * stored Context. formatCardLabel picks a wording from the card's state and the two flags and
 * wraps the description from formatCardDescription. formatErrorMessage falls back to a generic
 * message when no resource id is given.
 */
package app.order;

import android.content.Context;
import android.content.res.Resources;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;

/**
 * The default {@link PaymentLabeler} implementation.
 */
public final class PaymentLabelFormatter implements PaymentLabeler {

    /** {@link Context} used to access resources. */
    public final Context context;

    @Override
    public final String formatCardLabel(final CreditCard card, final boolean includeCredit, final boolean hideNoCard) {
        final String label;
        if (card != null) {
            CardExpiryKt instance = CardExpiryKt.instance;
            // The expiry check comes first, so an expired card gets the expired wording even when
            // includeCredit is true; otherwise includeCredit selects the available-credit wording,
            // and false gives the bare description.
            label = CardExpiryKt.isExpired(card)
                    ? this.context.getResources().getString(R.string.levelup_multicard_item_label_header_expired, formatCardDescription(card))
                    : includeCredit
                    ? this.context.getResources().getString(R.string.levelup_multicard_item_label_header_available_credit, formatCardDescription(card))
                    : formatCardDescription(card);

        }
        else {
            // With no card, hideNoCard gives an empty label; otherwise the label is the resource
            // text for no card.
            if (hideNoCard) {
                label = "";
            }
            else {
                final Context context = this.context;
                final Resources resources = context.getResources();
                label = resources.getString(R.string.levelup_order_ahead_review_order_payment_card_none);
            }
        }
        return label;
    }
    @Override
    public final String formatErrorMessage(final Integer resId) {
        String error_msg = null;
        if (resId != null) {
            final int resId_ = resId.intValue();

            error_msg = this.context.getString(resId_);
        }
        // A null resId leaves error_msg null here, which selects the generic message.
        if (error_msg == null) {
            error_msg = this.context.getString(R.string.levelup_error_dialog_msg_generic);
        }
        return error_msg;
    }
    public final String formatCardDescription(final CreditCard creditCard) {
        final Resources resources = this.context.getResources();
        final Object[] args = new Object[2];
        args[0] = creditCard.getType();

        final Context context1 = this.context;
        final Resources resources1 = context1.getResources();
        final String last4 = creditCard.getLast4();

        // The last four digits are first placed into their own format string, and that text
        // becomes the second argument of the description format, with the card type as the first.
        final String card_desc = resources1.getString(R.string.levelup_payment_method_last_4_format, last4);
        args[1] = card_desc;

        return resources.getString(R.string.levelup_multicard_item_label_description_item_format, args);
    }
    public PaymentLabelFormatter(final Context context) {
        this.context = context;
    }
}
