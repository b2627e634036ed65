/*
 * Stateless one-argument function, shared through INSTANCE, that maps a thrown Throwable to a
 * SuggestedOrderRepository.Result.Error, the failed counterpart of a Success holding a list.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestedOrderErrorWrapper extends Lambda implements Function1 {
    public static final SuggestedOrderErrorWrapper INSTANCE = new SuggestedOrderErrorWrapper();

    public SuggestedOrderErrorWrapper() {
        super(1);
    }

    public final Object invoke(Object object) {
        Throwable it = (Throwable) object;
        Intrinsics.checkNotNullParameter(it, "it");
        return new SuggestedOrderRepository.Result.Error(it);
    }
}
