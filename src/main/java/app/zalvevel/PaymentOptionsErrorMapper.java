package app.zalvevel;

import androidx.annotation.NonNull;

/**
 * Wraps a failed payment options request as an Error result. The shared instance holds no state,
 * so it can be reused.
 */
public final class PaymentOptionsErrorMapper extends v00.i_2 implements u00.l_2 {

    public static final PaymentOptionsErrorMapper instance = new PaymentOptionsErrorMapper();

    public PaymentOptionsErrorMapper() {
        super(1);
    }

    @Override
    @NonNull
    public Object invoke(final Object value) {
        final Throwable it = (Throwable) value;
        wc.e_2.v(it, "it");
        return new PaymentOptionsRepository.PaymentOptionsResult.Error(it);
    }

}
