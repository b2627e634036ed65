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
        // Stored before loading starts so that results delivered during onStartLoading reach it.
        wrappedSource.subscriber = (Subscriber) obj;
        Loader loader = wrappedSource.loader;
        Loader.OnLoadCompleteListener listener = wrappedSource.listener;
        if (loader.mListener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        // Registers the listener under id 0 and starts loading.
        loader.mListener = listener;
        loader.mId = 0;
        loader.mStarted = true;
        loader.mReset = false;
        loader.mAbandoned = false;
        loader.onStartLoading();
    }
}
