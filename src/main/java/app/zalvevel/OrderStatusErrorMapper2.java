/*
 * Shared stateless function that wraps a non-null Throwable in an OrderStatusRepository
 * OrderStatusError, so a failed order-status request can be emitted as an ordinary result value
 * instead of an error signal.
 */
package app.zalvevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderStatusErrorMapper2 extends Lambda implements Function1 {

    public static final OrderStatusErrorMapper2 INSTANCE = new OrderStatusErrorMapper2();

    @Override
    public Object invoke(Object value){
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new OrderStatusRepository.OrderStatusResult.OrderStatusError(it);
    }

    public OrderStatusErrorMapper2() {
        super(1);
    }
}
