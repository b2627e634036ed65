package app.rx;

import a30.ConnectableObservable;

import c30.RxJavaHooks;

import p20.Observable;

import r20.AndroidSchedulers;

import t20.ActionSubscription;
import t20.OnSubscribeUsing;
import t20.OnSubscribeWrapper;

import w3.Loader;

public final class RxBridge {
    /**
     * Volatile so that a replacement is visible across threads. RxConfig has no members.
     */
    public static volatile RxConfig defaultSchedulers = new RxConfig();

    /* Wraps a loader in a shared observable subscribed on the main thread. */
    public static <T> Observable<T> toObservable(Loader<T> loader) {
        WrappedSource wrappedSource = new WrappedSource<>(loader);
        Observable.OnSubscribe onSubscribe = RxJavaHooks.onCreate(new SubscribeHandler(wrappedSource));
        UnsubscribeAction unsubscribeAction = new UnsubscribeAction(wrappedSource);
        ActionSubscription actionSubscription = new ActionSubscription<>(unsubscribeAction);
        // publish() shares one loader subscription among all downstream subscribers. Unsubscribing
        // runs UnsubscribeAction.
        ConnectableObservable publish = Observable.create(new OnSubscribeUsing<>(onSubscribe, actionSubscription)).publish();
        // Subscribing, and so starting the loader, happens on the main thread.
        return Observable.create(new OnSubscribeWrapper<>(publish)).subscribeOn(AndroidSchedulers.mainThread());
    }

    public static final class RxConfig {
    }
}
