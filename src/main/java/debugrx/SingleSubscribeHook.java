package debugrx;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.SingleObserver;

/**
 * Subscribe hook for {@link Single}: hands each observer on to the source unchanged.
 */
public final class SingleSubscribeHook implements BiFunction<Single, SingleObserver, SingleObserver> {

    @Override
    public SingleObserver apply(Single source, SingleObserver observer) {
        return observer;
    }
}
