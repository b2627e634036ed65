package app.rx;

import util.func.Action0;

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
        loader.mStarted = false;
        loader.onStopLoading();
        Loader loader2 = wrappedSource.loader;
        loader2.mAbandoned = true;
        loader2.onAbandon();
        wrappedSource.loader.unregisterListener(wrappedSource.listener);
        wrappedSource.subscriber = null;
    }
}
