/*
 * Converts a Throwable into a NearbyError result with an empty location list, using one shared
 * stateless function instance.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyErrorMapper
        extends Lambda
        implements Function1 {

    public static final NearbyErrorMapper instance;

    static {
        NearbyErrorMapper nearbyErrorMapper;
        instance = nearbyErrorMapper = new NearbyErrorMapper();
    }

    public NearbyErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // The cast throws ClassCastException for input that is not a Throwable, and a null input
        // fails the check that follows.
        Throwable throwable = (Throwable)object;
        Intrinsics.checkNotNullParameter(throwable, "it");
        return new LocationSearchStore.Result.NearbyError(throwable);
    }
}
