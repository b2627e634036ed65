/*
 * A shared single-instance Kotlin one-argument lambda that wraps a non-null Throwable in a
 * NearestLocationFinder error result, so a failure can be emitted as a normal value.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorToResult extends Lambda implements Function1 {
    public static final ErrorToResult INSTANCE = new ErrorToResult();

    @Override
    public final Object invoke(Object error) {
        Throwable exception = (Throwable) error;
        Intrinsics.checkNotNullParameter(exception, "it");
        return new NearestLocationFinder.Result.Error(exception);
    }

    public ErrorToResult() {
        super(1);
    }
}
