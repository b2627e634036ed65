/*
 * State shared between SubscribeHandler and UnsubscribeAction that links one Loader to the current
 * subscriber. The listener delivers each loaded result to that subscriber.
 */
package app.rx;

import rx.Observer;
import rx.Subscriber;

import androidx.loader.content.Loader;

public final class WrappedSource<T> {
    /* Forwards each loaded result to the current subscriber, if any. */
    public final Loader.OnLoadCompleteListener<T> listener = new Loader.OnLoadCompleteListener<T>() {
        @Override
        public final void onLoadComplete(Loader<T> l, T o) {
            // Read once into a local so the null check and onNext use the same subscriber.
            Observer subscriber = WrappedSource.this.subscriber;
            if (subscriber != null) {
                subscriber.onNext(o);
            }
        }
    };
    public final Loader<T> loader;
    /**
     * Null before the first subscription and after unsubscription, and results arriving then are
     * discarded.
     */
    public Subscriber<? super T> subscriber;

    public WrappedSource(Loader<T> loader2) {
        this.loader = loader2;
    }
}
