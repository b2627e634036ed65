/*
 * Converts a Throwable into PaymentOptionsRepository.PaymentOptionsResult.Error.
 * loadPaymentOptions passes its invoke to onErrorReturn, so a failed request becomes an Error
 * value.
 */
package app.zalvevel;

import androidx.annotation.NonNull;

public final class PaymentOptionsErrorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final PaymentOptionsErrorMapper instance = new PaymentOptionsErrorMapper();

    public PaymentOptionsErrorMapper() {
        super(1);
    }

    @Override
    @NonNull
    public Object invoke(final Object value) {
        // A non-Throwable argument fails with ClassCastException.
        final Throwable it = (Throwable) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new PaymentOptionsRepository.PaymentOptionsResult.Error(it);
    }

}
