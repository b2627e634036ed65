/*
 * Shared stateless function that wraps any non-null Throwable in a ClaimRepository ClaimError,
 * turning a failure into an ordinary value; ResultTransformer kind 0 passes it to onErrorReturn.
 */
package app.zalvevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimErrorMapper extends Lambda implements Function1 {

    public static final ClaimErrorMapper INSTANCE = new ClaimErrorMapper();

    @Override
    public Object invoke(Object value){
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new ClaimRepository.ClaimResult.ClaimError(it);
    }

    public ClaimErrorMapper() {
        super(1);
    }
}
