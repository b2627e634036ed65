/*
 * Base for RxJava 1 use cases that allows one subscriber at a time to a stream built by
 * createObservable. The stream is subscribed on the io scheduler, observed on the Android main
 * thread and cached. A subscriber attached after unsubscribe gets every item replayed rather than
 * a new run of the source.
 */
package app.checkout2;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.ConnectableObservable;

import java.util.Objects;

public abstract class UseCaseSubscriber<T> implements Unsubscribable<T> {
    public Subscription subscription;
    public Observable<T> disposable;
    public abstract Observable<T> createObservable();

    public final void subscribe(Subscriber<T> subscriber) {
        if (this.subscription != null) {
            // Calling subscribe twice without unsubscribe in between throws; unsubscribe resets
            // this check.
            throw new IllegalStateException("Already subscribed to use case.");
        }
        // The shared stream is built once and reused for later subscriptions
        if (this.disposable == null) {
            Observable<T> source = createObservable();
            Objects.requireNonNull(source);
            Observable<T> observable =
                    source
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache();
            this.disposable = observable;
        }
        this.subscription = this.disposable.subscribe(subscriber);
    }
    @Override
    public final void unsubscribe() {
        Subscription subscription = this.subscription;
        if (subscription != null) {
            // Detaches only this subscriber; the cached stream and the items it has recorded stay
            // in place.
            subscription.unsubscribe();
            this.subscription = null;
        }
    }
}
