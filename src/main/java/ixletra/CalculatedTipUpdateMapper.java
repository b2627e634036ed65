package ixletra;

import io.reactivex.functions.Function;

/**
 * Maps the previous calculated tip to an update towards the new one.
 */
public final class CalculatedTipUpdateMapper implements Function {
    public final long newCalculatedTip;

    public CalculatedTipUpdateMapper(long j) {
        this.newCalculatedTip = j;
    }

    @Override
    public final Object apply(Object obj) {
        long j = this.newCalculatedTip;
        // Input must be a non-null Long; a null input throws NullPointerException when unboxed. It
        // becomes the old value of the update.
        Long l = (Long) obj;
        return new OrderStateUpdate.CalculatedTipUpdated(l.longValue(), j);
    }
}
