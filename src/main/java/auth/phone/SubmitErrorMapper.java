package auth.phone;

import u00.l_2;

import v00.i_2;

import wc.e_2;

/**
 * Turns any Throwable from the submit flow into a SubmitResult.Error value.
 */
public final class SubmitErrorMapper extends i_2 implements l_2 {
    public static final SubmitErrorMapper INSTANCE = new SubmitErrorMapper();

    public SubmitErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        e_2.v(error, "it");
        return new SubmitPhoneUseCase.SubmitResult.Error(error);
    }
}
