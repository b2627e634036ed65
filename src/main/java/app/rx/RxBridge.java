/*
 * Turns a Loader into an Observable. WrappedSource links the loader to a subscriber,
 * SubscribeHandler registers and starts the loader on subscription, and UnsubscribeAction stops,
 * abandons and unregisters it on unsubscription.
 */
package app.rx;

import rx.observables.ConnectableObservable;

import rx.plugins.RxJavaHooks;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import rx.internal.operators.OperatorDoOnUnsubscribe;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeRefCount;

import androidx.loader.content.Loader;

public final class RxBridge {
    public static volatile RxConfig defaultSchedulers = new RxConfig();

    /* Wraps a loader in a shared observable subscribed on the main thread. */
    public static <T> Observable<T> toObservable(Loader<T> loader) {
        WrappedSource wrappedSource = new WrappedSource<>(loader);
        // RxJavaHooks.onCreate lets any installed hook wrap the OnSubscribe before use.
        Observable.OnSubscribe onSubscribe = RxJavaHooks.onCreate(new SubscribeHandler(wrappedSource));
        UnsubscribeAction unsubscribeAction = new UnsubscribeAction(wrappedSource);
        OperatorDoOnUnsubscribe actionSubscription = new OperatorDoOnUnsubscribe<>(unsubscribeAction);
        // publish keeps a single upstream subscription to the loader shared by all downstream
        // subscribers.
        ConnectableObservable publish = Observable.create(new OnSubscribeLift<>(onSubscribe, actionSubscription)).publish();
        // refCount connects on the first subscriber and unsubscribes upstream, running
        // UnsubscribeAction, when the last leaves. subscribeOn makes the loader calls run on the
        // main thread.
        return Observable.create(new OnSubscribeRefCount<>(publish)).subscribeOn(AndroidSchedulers.mainThread());
    }

    public static final class RxConfig {
    }
}
