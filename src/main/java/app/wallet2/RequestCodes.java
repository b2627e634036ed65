package app.wallet2;

public final class RequestCodes {

    /**
     * Both codes are drawn once at class load, save before delete.
     */
    public static final int saveRequestCode = app.ordering.RequestCodes.nextRequestCode();
    public static final int deleteRequestCode = app.ordering.RequestCodes.nextRequestCode();

    /**
     * The wallet Add Funds opens when the person has no card (AddFundsNavigator): its result comes
     * back to AddFundsFragment under the save code, which retries the chosen amount once a card was
     * added (RESULT_OK) and shows the amounts again otherwise.
     */
    public static final int walletRequestCode = saveRequestCode;
}
