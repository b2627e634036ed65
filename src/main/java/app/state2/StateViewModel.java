/*
 * View model exposing one MutableLiveData of HomeState, created with no value until one is set or
 * posted.
 */
package app.state2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.home.HomeState;

public final class StateViewModel extends ViewModel {
    public final MutableLiveData<HomeState> state;

    public StateViewModel() {
        this.state = new MutableLiveData<>();
    }
}
