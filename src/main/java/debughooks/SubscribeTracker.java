package debughooks;

import rx.Observable;
import rx.functions.Func2;
import rx.plugins.RxJavaPlugins;

/**
 * Subscribe hook for RxJava 1 observables: passes each subscription to the registered execution
 * hook.
 */
public final class SubscribeTracker implements Func2<Observable, Observable.OnSubscribe, Observable.OnSubscribe> {

    @Override
    public Observable.OnSubscribe call(Observable observable, Observable.OnSubscribe onSubscribe) {
        return RxJavaPlugins.getInstance().getObservableExecutionHook().onSubscribeStart(observable, onSubscribe);
    }
}
