package events;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

/**
 * A hot queue of events: what is pushed with onNext goes to the current subscribers.
 */
public final class EventQueue<T> extends Observable<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public final void onNext(T event) {
        subject.onNext(event);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
