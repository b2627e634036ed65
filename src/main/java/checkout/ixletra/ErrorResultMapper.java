/*
 * Wraps any throwable in an address ErrorResult whatever its type, so even a not-found failure
 * stays an error. The shared INSTANCE acts as a one-argument Kotlin function, with arity 1 given
 * to Lambda.
 */
package checkout.ixletra;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultMapper extends Lambda<AddressInteractor.AddressResult> implements Function1<Throwable, AddressInteractor.AddressResult> {
    public static final ErrorResultMapper INSTANCE = new ErrorResultMapper();

    @Override // u00.Function1
    public final AddressInteractor.AddressResult invoke(Throwable throwable) {
        Throwable it = throwable;
        Intrinsics.checkNotNullParameter(it, "it");
        return new AddressInteractor.AddressResult.ErrorResult(it);
    }

    public ErrorResultMapper() {
        super(1);
    }
}
