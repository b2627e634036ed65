package app.viewmodel;

import androidx.lifecycle.i0_2;

public abstract class BaseViewModel<E> extends i0_2 {
    /**
     * Events sent through ViewModelActivity.sendEvent arrive on this stream.
     */
    public final rx.subjects.PublishSubject<E> state = rx.subjects.PublishSubject.create();
}
