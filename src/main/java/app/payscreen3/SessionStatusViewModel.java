package app.payscreen3;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;

import j00.k_2;

/**
 * Holds a single status field, created together with the view model.
 */
public final class SessionStatusViewModel extends i0_2 {
    public final t_2<k_2> status = new t_2<>();
}
