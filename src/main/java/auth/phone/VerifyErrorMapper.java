/*
 * A one-argument function object that wraps a throwable in VerifyCodeUseCase.VerifyResult.Error,
 * mirroring SubmitErrorMapper for the code step.
 */
package auth.phone;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyErrorMapper extends Lambda implements Function1 {
    public static final VerifyErrorMapper INSTANCE = new VerifyErrorMapper();

    public VerifyErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Throwable argument fails this cast, and null is rejected before wrapping.
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(error, "it");
        return new VerifyCodeUseCase.VerifyResult.Error(error);
    }
}
