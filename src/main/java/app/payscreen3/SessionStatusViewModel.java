package app.payscreen3;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;

import kotlin.Unit;

/**
 * Holds a single status field, created together with the view model.
 */
public final class SessionStatusViewModel extends i0_2 {
    public final t_2<Unit> status = new t_2<>();
}
