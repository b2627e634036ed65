package app.location;

import u00.l_2;

import v00.i_2;
import wc.e_2;

/**
 * Shared function that turns any Throwable into a LocationResult2 with a null location.
 */
public final class ExceptionToLocationResult extends i_2 implements l_2 {
    public static final ExceptionToLocationResult instance;

    static {
        instance = new ExceptionToLocationResult();
    }

    public ExceptionToLocationResult() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        e_2.v(((Throwable) t), "it");
        return new LocationLoader.LocationResult2(null, 1, null);
    }
}
