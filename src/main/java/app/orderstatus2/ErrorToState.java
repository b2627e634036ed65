/*
 * Maps a throwable to an AddressUseCase failure result, as a one-argument Kotlin function with a
 * single shared instance.
 */
package app.orderstatus2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToState extends Lambda implements Function1 {
    public static final ErrorToState instance = new ErrorToState();

    public ErrorToState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable fails here instead of producing a Failure.
        Intrinsics.checkNotNullParameter(th, "it");
        return new AddressUseCase.AddressResult.Failure(th);
    }
}
