/*
 * On subscription, stores the subscriber in the shared WrappedSource, then registers its listener
 * on the loader and starts loading. From then on each completed load reaches that subscriber
 * through onNext.
 */
package app.rx;

import rx.Observable;
import rx.Subscriber;

import androidx.loader.content.Loader;

public final class SubscribeHandler implements Observable.OnSubscribe {
    public final WrappedSource source;

    public SubscribeHandler(WrappedSource wrappedSource) {
        this.source = wrappedSource;
    }

    @Override
    public final void call(Object obj) {
        WrappedSource wrappedSource = this.source;
        // Stored before startLoading so a result delivered right away is not dropped by the
        // listener's null check.
        wrappedSource.subscriber = (Subscriber) obj;
        Loader loader = wrappedSource.loader;
        Loader.OnLoadCompleteListener listener = wrappedSource.listener;
        // Registers the listener under id 0 and starts loading.
        loader.registerListener(0, listener);
        loader.startLoading();
    }
}
