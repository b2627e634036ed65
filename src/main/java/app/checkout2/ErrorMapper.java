/*
 * Converts a Throwable into a LocationGeocoder.GeocodeResult.Error so that a failure can travel
 * downstream as an ordinary result.
 */
package app.checkout2;

import app.zalvevel.LocationGeocoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a failure in a geocode error result.
 */
public final class ErrorMapper extends Lambda implements Function1 {
    /**
     * Holds no state, so the single shared instance can be reused for every call.
     */
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    public ErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Throwable throwable = (Throwable) it;
        // Rejects a null throwable before building the result.
        Intrinsics.checkNotNullParameter(throwable, "it");
        return new LocationGeocoder.GeocodeResult.Error(throwable);
    }
}
