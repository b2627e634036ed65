/*
 * Common base for API request builders. It keeps the application context rather than the passed
 * one, plus a token source that may be null.
 */
package app.levelup.request;

import android.content.Context;

import app.api2.AccessTokenSource;

public abstract class ApiRequestBase {
    public final Context appContext;
    public final AccessTokenSource apiConfig;

    public ApiRequestBase(Context context, AccessTokenSource apiConfig) {
        this.appContext = context.getApplicationContext();
        this.apiConfig = apiConfig;
    }
}
