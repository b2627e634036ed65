/*
 * Events a payment card row reports: CLICK on tap, SWIPE on attach.
 */
package app.paymentinfo;

public enum PaymentCardAction {

    CLICK,

    SWIPE
}
