/*
 * Single shared Kotlin function of one argument that wraps any Throwable in a ConstantsError
 * value, letting AppConstantsLoader turn a failed remote fetch into a normal stream item.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantsErrorMapper extends Lambda implements Function1 {
    public final static ConstantsErrorMapper instance = new ConstantsErrorMapper();

    @Override
    public final Object invoke(Object throwable) {
        Throwable p1 = (Throwable) throwable;
        Intrinsics.checkNotNullParameter(p1, "it");
        return new AppConstantsLoader.ConstantsResult.ConstantsError(p1);
    }

    public ConstantsErrorMapper() {
        super(1);
    }
}
