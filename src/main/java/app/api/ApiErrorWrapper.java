/*
 * Stateless one-argument function, shared through INSTANCE, that wraps a thrown Throwable in an
 * ApiRepository.Result.Error.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorWrapper extends Lambda implements Function1 {
    public static final ApiErrorWrapper INSTANCE = new ApiErrorWrapper();

    public ApiErrorWrapper() {
        super(1);
    }

    public final Object invoke(Object object) {
        // The cast throws ClassCastException for any argument that is not a Throwable, and a null
        // argument fails the next check before any Error is built.
        Throwable it = (Throwable) object;
        Intrinsics.checkNotNullParameter(it, "it");
        return new ApiRepository.Result.Error(it);
    }
}
