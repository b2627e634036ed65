/*
 * Formats raw long amounts as currency text by wrapping each in a new MonetaryValue and asking it
 * for the plain or the discount form, passing the stored Context to that formatting call.
 */
package app.order;

import android.content.Context;

import com.meldelia.levelup.core.model.MonetaryValue;

/**
 * An {@link AmountFormatter} that formats the values it is given and adds the correct currency
 * symbol.
 */
public final class CurrencyAmountFormatter implements AmountFormatter {

    /** The context. */
    public final Context context;

    @Override
    public final String formatAmount(final long amount) {
        final MonetaryValue value =
                new MonetaryValue(amount);
        final Context context_ = this.context;

        return value.getFormattedAmountWithCurrencySymbol(context_);
    }
    @Override
    public final String formatDiscountAmount(final long amount) {
        final MonetaryValue value =
                new MonetaryValue(amount);
        final Context context = this.context;

        return value.getDiscountFormattedAmountWithCurrencySymbol(context);
    }
    /**
     * The context is stored as given, with no null check; each format call hands it on to
     * MonetaryValue.
     */
    public CurrencyAmountFormatter(final Context context) {
        this.context = context;
    }
}
