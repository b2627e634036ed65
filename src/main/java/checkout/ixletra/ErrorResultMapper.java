package checkout.ixletra;

import u00.Function1;

import v00.Lambda;

import wc.Intrinsics;

/**
 * Wraps any throwable as ErrorResult. Unlike ApiErrorMapper, it casts nothing and never yields
 * EmptyResult.
 */
public final class ErrorResultMapper extends Lambda implements Function1<Throwable, AddressInteractor.AddressResult> {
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
