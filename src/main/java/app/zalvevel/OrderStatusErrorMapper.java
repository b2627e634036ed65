package app.zalvevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Map errors and wrap the error inside of an
 * {@link OrderStatusFetcher.OrderStatusResult.OrderStatusError}.
 */
public final class OrderStatusErrorMapper extends Lambda implements Function1 {

    /**
     * Shared instance.
     */
    public static final OrderStatusErrorMapper INSTANCE = new OrderStatusErrorMapper();

    /**
     * Constructor.
     */
    public OrderStatusErrorMapper() {
        // Arity 1: the function takes the single error argument.
        super(1);
    }

    @Override
    public Object invoke(final Object error) {
        // Any failure passed in becomes an OrderStatusError; an argument that is not a Throwable
        // throws ClassCastException.
        return new OrderStatusFetcher.OrderStatusResult.OrderStatusError(((Throwable) error));
    }
}
