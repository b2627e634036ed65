/*
 * Concrete request base that adds nothing, for use where only the shared context and token source
 * are needed.
 */
package app.levelup.request;

import android.content.Context;

import app.api2.AccessTokenSource;

public final class DefaultRequestBase extends ApiRequestBase {
    public DefaultRequestBase(Context context, AccessTokenSource accessTokenSource) {
        super(context, accessTokenSource);
    }
}
