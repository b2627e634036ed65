/*
 * Tears down the loader link on unsubscription. It stops and abandons the loader, unregisters the
 * listener, and clears the subscriber.
 */
package app.rx;

import rx.functions.Action0;

import androidx.loader.content.Loader;

public final class UnsubscribeAction implements Action0 {
    public final WrappedSource source;

    public UnsubscribeAction(WrappedSource wrappedSource) {
        this.source = wrappedSource;
    }

    @Override
    public final void call() {
        WrappedSource wrappedSource = this.source;
        Loader loader = wrappedSource.loader;
        loader.stopLoading();
        Loader loader2 = wrappedSource.loader;
        loader2.abandon();
        wrappedSource.loader.unregisterListener(wrappedSource.listener);
        // With the subscriber cleared, any result arriving later is dropped by WrappedSource's
        // null check.
        wrappedSource.subscriber = null;
    }
}
