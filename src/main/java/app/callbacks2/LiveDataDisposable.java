/*
 * Compose effect result that, when disposed, unregisters the stored observer from the stored
 * LiveData, undoing an earlier observe call.
 */
package app.callbacks2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Reference to a {@link LiveData} registration that can be unregistered.
 */
public final class LiveDataDisposable
        implements DisposableEffectResult {
    public final LiveData liveData;
    public final Observer observer;

    public LiveDataDisposable(LiveData data, Observer observer) {
        this.liveData = data;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // Removes only this observer; other observers stay registered.
        this.liveData.removeObserver(this.observer);
    }
}
