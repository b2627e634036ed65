package minetec;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;

/**
 * The states field is final and created once per holder instance.
 */
public final class MineTecStateHolder extends i0_2 {
    public final t_2<MineTecViewState> states = new t_2<>();
}
