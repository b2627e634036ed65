/*
 * Declares two constants, BALANCE and THRESHOLD, with no fields or methods.
 */
package wallet;

public enum PreloadTrigger {
    BALANCE,
    THRESHOLD
}
