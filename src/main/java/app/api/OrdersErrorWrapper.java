/*
 * Stateless one-argument function, shared through INSTANCE, that wraps a thrown Throwable in an
 * OrdersRepository.Result.Error.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class OrdersErrorWrapper extends Lambda implements Function1 {
    public static final OrdersErrorWrapper INSTANCE = new OrdersErrorWrapper();

    public OrdersErrorWrapper() {
        super(1);
    }

    public final Object invoke(Object object) {
        Throwable it = (Throwable) object;
        Intrinsics.checkNotNullParameter(it, "it");
        // Error holds no value, so its type argument is left to inference and resolves against the
        // Object return type.
        return new OrdersRepository.Result.Error<>(it);
    }
}
