/*
 * A one-argument function object that wraps any throwable it receives in a
 * SubmitPhoneUseCase.SubmitResult.Error. INSTANCE is the shared copy.
 */
package auth.phone;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitErrorMapper extends Lambda implements Function1 {
    public static final SubmitErrorMapper INSTANCE = new SubmitErrorMapper();

    public SubmitErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Throwable argument fails this cast, and null is rejected before wrapping.
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(error, "it");
        return new SubmitPhoneUseCase.SubmitResult.Error(error);
    }
}
