/*
 * Converts a Throwable into an AccessTokenFetcher.TokenFetchResult.TokenFetchError, as a stateless
 * one-argument function kept in a shared instance.
 */
package app.zalvevel;

import androidx.annotation.NonNull;

public final class ErrorResultMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ErrorResultMapper instance = new ErrorResultMapper();

    public ErrorResultMapper() {
        super(1);
    }

    @Override
    @NonNull
    public Object invoke(final Object value) {
        // Any non-Throwable input throws ClassCastException.
        final Throwable it = (Throwable) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new AccessTokenFetcher.TokenFetchResult.TokenFetchError(it);
    }

}
