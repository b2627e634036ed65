/*
 * Request codes taken once each from RequestCodes.nextRequestCode() during class initialization,
 * in declaration order: claim first, then sign-in.
 */
package fensaria;

import app.ordering.RequestCodes;

public final class FensaRiaRequestCodes {
    public static final FensaRiaRequestCodes Companion = null;
    public static final int requestCodeClaim = RequestCodes.nextRequestCode();
    public static final int requestCodeSignIn = RequestCodes.nextRequestCode();
}
