package com.meldelia.levelup.ui.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

/**
 * Feeds each value of a {@link SubscribingLiveData}'s source into it (the live data's case of
 * app.handlers.DelegatingHandler).
 */
public final class SubscribingValueConsumer<T> implements Consumer<T> {

    @NonNull
    public final SubscribingLiveData<T> liveData;

    public SubscribingValueConsumer(@NonNull final SubscribingLiveData<T> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(final T value) {
        // Which method receives the value depends on whether the current thread is the
        // holder's thread.
        if (liveData.holder.isMainThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
