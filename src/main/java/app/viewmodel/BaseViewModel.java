package app.viewmodel;

import androidx.lifecycle.i0_2;

public abstract class BaseViewModel<E> extends i0_2 {
    /**
     * Events sent through ViewModelActivity.sendEvent arrive on this stream.
     */
    public final e30.c_2<E> state = e30.c_2.R();
}
