package debugrx;

import io.reactivex.Maybe;
import io.reactivex.functions.BiFunction;
import io.reactivex.MaybeObserver;

/**
 * Subscribe hook for {@link Maybe}: hands each observer on to the source unchanged.
 */
public final class MaybeSubscribeHook implements BiFunction<Maybe, MaybeObserver, MaybeObserver> {

    @Override
    public MaybeObserver apply(Maybe source, MaybeObserver observer) {
        return observer;
    }
}
