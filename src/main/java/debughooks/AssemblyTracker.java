package debughooks;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeOnAssembly;

/**
 * Assembly hook for RxJava 1 observables: records where each observable was assembled, so an error
 * it signals names that place.
 */
public final class AssemblyTracker implements Func1<Observable.OnSubscribe, Observable.OnSubscribe> {

    @Override
    public Observable.OnSubscribe call(Observable.OnSubscribe onSubscribe) {
        return new OnSubscribeOnAssembly(onSubscribe);
    }
}
