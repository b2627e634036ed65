/*
 * Stateless function that wraps any throwable in CartApiService.CartResult.CartError, so a failing
 * stream can emit a result value; one shared INSTANCE serves all callers.
 */
package app.zalvevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToResultMapper2 extends Lambda<CartApiService.CartResult> implements Function1<Throwable, CartApiService.CartResult> {
    public static final ErrorToResultMapper2 INSTANCE;

    static {
        INSTANCE = new ErrorToResultMapper2();
    }

    public ErrorToResultMapper2() {
        super(1);
    }

    @Override
    public final CartApiService.CartResult invoke(final Throwable error) {
        // A null error is rejected here, in line with CartError's own non-null check.
        Intrinsics.checkNotNullParameter(error, "it");
        return new CartApiService.CartResult.CartError(error);
    }
}
