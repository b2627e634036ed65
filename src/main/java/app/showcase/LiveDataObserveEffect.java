package app.showcase;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * The effect of observing a LiveData as Compose state: while the effect is active, each value the
 * LiveData emits for the owner is written to the state; when it is disposed the observer is removed.
 */
public final class LiveDataObserveEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final LiveData<Object> liveData;
    public final LifecycleOwner owner;
    public final MutableState<Object> state;

    @SuppressWarnings("unchecked")
    public LiveDataObserveEffect(LiveData<?> liveData, LifecycleOwner owner, MutableState<?> state) {
        this.liveData = (LiveData<Object>) liveData;
        this.owner = owner;
        this.state = (MutableState<Object>) state;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        final Observer<Object> observer = state::setValue;
        liveData.observe(owner, observer);
        return () -> liveData.removeObserver(observer);
    }
}
