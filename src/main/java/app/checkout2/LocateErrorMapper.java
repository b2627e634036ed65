/*
 * Singleton function that turns a non-null throwable into a UserAddressLocator LocateError, so a
 * failed lookup can be emitted as a result instead of ending the stream.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LocateErrorMapper extends Lambda implements Function1 {
    public static final LocateErrorMapper INSTANCE = new LocateErrorMapper();

    @Override
    public final Object invoke(Object obj) {
        Throwable exception = (Throwable) obj;
        Intrinsics.checkNotNullParameter(exception, "it");
        return new UserAddressLocator.LocateResult.LocateError(exception);
    }

    public LocateErrorMapper() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }
}
