package minetec;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The states field is final and created once per holder instance.
 */
public final class MineTecStateHolder extends ViewModel {
    public final MutableLiveData<MineTecViewState> states = new MutableLiveData<>();
}
