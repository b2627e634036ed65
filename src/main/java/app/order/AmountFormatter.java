package app.order;

/**
 * Interface for a type that formats monetary amounts.
 */
public interface AmountFormatter {

    /**
     * Formats the given {@code amount} with its currency symbol.
     */
    String formatAmount(long amount);

    /**
     * Formats the given {@code amount} with its currency symbol as a discount.
     */
    String formatDiscountAmount(long amount);
}
