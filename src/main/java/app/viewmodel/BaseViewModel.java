/*
 * ViewModel with one RxJava 1 subject through which its hosting activity sends events.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel<E> extends ViewModel {
    public final rx.subjects.PublishSubject<E> state = rx.subjects.PublishSubject.create();
}
