package app.callbacks2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

/**
 * Effect body that observes the {@link LiveData} for the owner and writes each value into the
 * state; the returned result removes that observer again.
 */
public final class ObserveEffect extends Lambda implements Function1 {
    public final LiveData<Object> liveData;
    public final LifecycleOwner owner;
    public final MutableState<Object> state;

    public ObserveEffect(LiveData<Object> liveData, LifecycleOwner owner, MutableState<Object> state) {
        super(1);
        this.liveData = liveData;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Each call registers a new lifecycle-bound observer. The same callback instance goes into the
     * returned disposable, so dispose removes exactly the observer added here.
     */
    public final Object invoke(Object scope) {
        MutableState<Object> state = this.state;
        androidx.lifecycle.Observer<Object> callback = state::setValue;
        this.liveData.observe(this.owner, callback);
        LiveData<Object> liveData = this.liveData;
        return new LiveDataDisposable(liveData, callback);
    }
}
