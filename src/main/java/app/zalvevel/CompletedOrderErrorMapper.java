package app.zalvevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Map errors and wrap the error inside of a
 * {@link CompletedOrderFetcher.CompletedOrderResult.Error}.
 */
public final class CompletedOrderErrorMapper extends Lambda implements Function1 {

    /**
     * Shared instance.
     */
    public static final CompletedOrderErrorMapper INSTANCE = new CompletedOrderErrorMapper();

    /**
     * Constructor.
     */
    public CompletedOrderErrorMapper() {
        // Arity 1: the function takes the single error argument.
        super(1);
    }

    @Override
    public Object invoke(final Object error) {
        // Any failure passed in becomes an Error result; an argument that is not a Throwable
        // throws ClassCastException.
        return new CompletedOrderFetcher.CompletedOrderResult.Error(((Throwable) error));
    }
}
