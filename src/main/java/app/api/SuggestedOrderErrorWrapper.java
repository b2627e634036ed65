package app.api;

import u00.l_2;
import v00.i_2;

import wc.e_2;

public final class SuggestedOrderErrorWrapper extends i_2 implements l_2 {
    public static final SuggestedOrderErrorWrapper INSTANCE = new SuggestedOrderErrorWrapper();

    public SuggestedOrderErrorWrapper() {
        super(1);
    }

    /**
     * Casts its argument to Throwable, so any other type throws ClassCastException. Each call
     * returns a new Error.
     */
    public final Object invoke(Object object) {
        Throwable it = (Throwable) object;
        e_2.v(it, "it");
        return new SuggestedOrderRepository.Result.Error(it);
    }
}
