package app.wallet;

/**
 * Why the account can't pay, as the server's error codes name it. The reasons are int values in
 * declaration order (see app.enums.EnumEntries): 1 cart_invalid, 2 debit_card_only,
 * 3 delinquent_bundle, 4 excessive_chargebacks, 5 no_credit_card.
 */
public final class UnavailableReasons {

    public static final int CART_INVALID = 1;
    public static final int DEBIT_CARD_ONLY = 2;
    public static final int DELINQUENT_BUNDLE = 3;
    public static final int EXCESSIVE_CHARGEBACKS = 4;
    public static final int NO_CREDIT_CARD = 5;

    /**
     * Number of reasons.
     */
    public static final int COUNT = 5;

    private UnavailableReasons() {
    }

    /**
     * The server's error code of a reason.
     *
     * @throws IllegalArgumentException for a value that is no reason.
     */
    public static String code(final int reason) {
        switch (reason) {
            case CART_INVALID:
                return "cart_invalid";
            case DEBIT_CARD_ONLY:
                return "debit_card_only";
            case DELINQUENT_BUNDLE:
                return "delinquent_bundle";
            case EXCESSIVE_CHARGEBACKS:
                return "excessive_chargebacks";
            case NO_CREDIT_CARD:
                return "no_credit_card";
            default:
                throw new IllegalArgumentException("unknown reason " + reason);
        }
    }
}
