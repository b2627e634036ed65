/*
 * Wraps any Throwable as a NextPageError result with an empty location list; the single static
 * instance holds no state, so it can be reused anywhere.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NextPageErrorMapper
        extends Lambda
        implements Function1 {

    public static final NextPageErrorMapper instance;

    static {
        NextPageErrorMapper nextPageErrorMapper;
        instance = nextPageErrorMapper = new NextPageErrorMapper();
    }

    public NextPageErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // Input that is not a Throwable fails the cast, and null fails the check that follows.
        Throwable throwable = (Throwable)object;
        Intrinsics.checkNotNullParameter(throwable, "it");
        return new LocationSearchStore.Result.NextPageError(throwable);
    }
}
