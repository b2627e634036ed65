package com.meldelia.levelup.ui.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

/**
 * Feeds each value of a {@link SingleEventLiveData}'s source into it (the live data's case of
 * app.callbacks.ListenerAdapter).
 */
public final class SingleEventValueConsumer<T> implements Consumer<T> {

    @NonNull
    public final SingleEventLiveData<T> liveData;

    public SingleEventValueConsumer(@NonNull final SingleEventLiveData<T> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(final T value) {
        // LiveData.setValue may only be called on the main thread, so other threads use
        // postValue, which delivers the value later.
        if (liveData.holder.isMainThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
