package requests;

/**
 * Request codes of the QR code screen. Drawn once from the shared counter at class load.
 */
public final class RequestCodes {
    /**
     * Used for the flow the QR code screen starts when the session is logged out (sign in). When
     * it comes back, the screen starts over from Idle and fetches a fresh payment token.
     */
    public static final int REQUEST_CODE_FORCE_UPDATE_STOCK_VALUES = app.ordering.RequestCodes.nextRequestCode();

    private RequestCodes() {
    }
}
