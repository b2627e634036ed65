/*
 * Reserves three request codes from RequestCodes when the class initialises, so payment flows'
 * results can be told apart.
 */
package app.payment2;

import app.ordering.RequestCodes;

public final class PaymentRequestCodes {
    public static final int cardRequestCode;
    public static final int dismissRequestCode;
    public static final int preferenceRequestCode;

    static {
        // Each code comes from its own call, in this order.
        dismissRequestCode = RequestCodes.nextRequestCode();
        cardRequestCode = RequestCodes.nextRequestCode();
        preferenceRequestCode = RequestCodes.nextRequestCode();
    }
}
