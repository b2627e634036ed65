package com.meldelia.levelup.ui.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

/**
 * Wraps an observer of a {@link SingleEventLiveData} so that each value reaches at most one
 * observer once (the live data's case of ForwardingCallback).
 */
public final class SingleEventObserver<T> implements Observer<T> {

    @NonNull
    public final SingleEventLiveData<T> liveData;

    @NonNull
    public final Observer<? super T> observer;

    public SingleEventObserver(@NonNull final SingleEventLiveData<T> liveData, @NonNull final Observer<? super T> observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void onChanged(final T value) {
        // Only the first callback to clear pending delivers the value, so a later
        // observer, or a re-delivery after a lifecycle restart, sees nothing.
        if (liveData.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
