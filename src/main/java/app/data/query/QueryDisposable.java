package app.data.query;

import bz.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

/**
 * The inherited boolean is the disposed flag, and isDisposed reads it.
 */
public final class QueryDisposable<T> extends AtomicBoolean implements c_2.a_2, Disposable {
    public final ObservableEmitter<c_2<T>> observer;
    public final c_2<T> query;

    public QueryDisposable(ObservableEmitter<c_2<T>> observer, c_2<? extends T> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.observer = observer;
        this.query = (c_2<T>) query;
    }

    @Override
    public void dispose() {
        // compareAndSet makes disposal one-shot, so repeated or concurrent calls reach query.f at
        // most once.
        if (compareAndSet(false, true)) {
            this.query.f(this);
        }
    }

    /**
     * Each call pushes the query object itself to the observer.
     */
    @Override
    public void a() {
        ((io.reactivex.ObservableEmitter) this.observer).onNext(this.query);
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
