package auth.phone;

import u00.l_2;

import v00.i_2;

import wc.e_2;

/**
 * Turns any Throwable from the verify flow into a VerifyResult.Error value.
 */
public final class VerifyErrorMapper extends i_2 implements l_2 {
    public static final VerifyErrorMapper INSTANCE = new VerifyErrorMapper();

    public VerifyErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        e_2.v(error, "it");
        return new VerifyCodeUseCase.VerifyResult.Error(error);
    }
}
