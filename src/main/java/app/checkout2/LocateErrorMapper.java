package app.checkout2;

import u00.Function1;
import v00.Lambda;
import wc.Checks;

/**
 * Shared function that wraps a non-null thrown error in a LocateError result.
 */
public final class LocateErrorMapper extends Lambda implements Function1 {
    public static final LocateErrorMapper INSTANCE = new LocateErrorMapper();

    @Override
    public final Object invoke(Object obj) {
        Throwable exception = (Throwable) obj;
        Checks.checkParameterNotNull(exception, "it");
        return new UserAddressLocator.LocateResult.LocateError(exception);
    }

    public LocateErrorMapper() {
        super(1);
    }
}
