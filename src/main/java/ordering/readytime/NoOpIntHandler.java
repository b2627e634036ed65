package ordering.readytime;

import j00.k_2;

import u00.l_2;

import v00.i_2;

/**
 * Function that does nothing, used when the selected item callbacks aren't being listened for.
 */
public final class NoOpIntHandler extends i_2 implements l_2 {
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
        return k_2.a;
    }
}
