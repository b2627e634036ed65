/*
 * Maps any Throwable to a LocationResult2 whose location is null, turning an error into an empty
 * result. The shared instance holds no state.
 */
package app.location;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionToLocationResult extends Lambda implements Function1 {
    public static final ExceptionToLocationResult instance;

    static {
        instance = new ExceptionToLocationResult();
    }

    public ExceptionToLocationResult() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(((Throwable) t), "it");
        return new LocationLoader.LocationResult2(null, 1, null);
    }
}
