package ordering.readytime;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Function that does nothing, used when the selected item callbacks aren't being listened for.
 */
public final class NoOpIntHandler extends Lambda implements Function1 {
    public static final NoOpIntHandler INSTANCE = new NoOpIntHandler();

    public NoOpIntHandler() {
        super(1);
    }

    /**
     * Still needs a Number argument, so anything else fails the cast; no event is sent.
     */
    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        return Unit.INSTANCE;
    }
}
