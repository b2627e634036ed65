/*
 * Function object that wraps a Throwable, unchanged, in
 * CheckoutUseCase.ConfigurationResult.ErrorResult; the shared INSTANCE is stateless and can be
 * reused anywhere.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AddressesErrorMapper extends Lambda<CheckoutUseCase.ConfigurationResult.ErrorResult> implements Function1<Throwable, CheckoutUseCase.ConfigurationResult.ErrorResult> {
    public static final AddressesErrorMapper INSTANCE = new AddressesErrorMapper();

    public AddressesErrorMapper() {
        super(1);
    }

    @Override
    public final CheckoutUseCase.ConfigurationResult.ErrorResult invoke(Throwable throwable) {
        Throwable error = throwable;
        // A null throwable throws here at once instead of producing an ErrorResult.
        Intrinsics.checkNotNullParameter(error, "it");
        return new CheckoutUseCase.ConfigurationResult.ErrorResult(error);
    }
}
