package app.orderstatus2;

import u00.l_2;

import v00.i_2;

import wc.e_2;

/**
 * Turns any Throwable into an AddressResult.Failure, so errors move on as values. It is stateless,
 * so the one shared instance serves all callers.
 */
public final class ErrorToState extends i_2 implements l_2 {
    public static final ErrorToState instance = new ErrorToState();

    public ErrorToState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        e_2.v(th, "it");
        return new AddressUseCase.AddressResult.Failure(th);
    }
}
