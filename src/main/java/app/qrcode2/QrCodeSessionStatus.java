/*
 * Enumerates two session states, LOGGED_OUT and NO_PAYMENT, with no data attached.
 */
package app.qrcode2;

public enum QrCodeSessionStatus {
    LOGGED_OUT,
    NO_PAYMENT
}
