package debugrx;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.Observer;

/**
 * Subscribe hook for {@link Observable}: hands each observer on to the source unchanged.
 */
public final class ObservableSubscribeHook implements BiFunction<Observable, Observer, Observer> {

    @Override
    public Observer apply(Observable source, Observer observer) {
        return observer;
    }
}
