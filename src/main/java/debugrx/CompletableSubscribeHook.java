package debugrx;

import io.reactivex.Completable;
import io.reactivex.functions.BiFunction;
import io.reactivex.CompletableObserver;

/**
 * Subscribe hook for {@link Completable}: hands each observer on to the source unchanged.
 */
public final class CompletableSubscribeHook implements BiFunction<Completable, CompletableObserver, CompletableObserver> {

    @Override
    public CompletableObserver apply(Completable source, CompletableObserver observer) {
        return observer;
    }
}
