package app.state2;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;

import app.home.HomeState;

/**
 * Holds the HomeState, whose holder is created once with the view model.
 */
public final class StateViewModel extends i0_2 {
    public final t_2<HomeState> state;

    public StateViewModel() {
        this.state = new t_2<>();
    }
}
