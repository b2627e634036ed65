/*
 * Bridges a SQLDelight query to an RxJava emitter. As the query's listener it re-emits the query
 * to the observer each time results change, and as a Disposable it detaches itself from the query.
 * The inherited AtomicBoolean serves as the disposed flag that isDisposed reads.
 */
package app.data.query;

import com.squareup.sqldelight.Query;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

public final class QueryDisposable<T> extends AtomicBoolean implements Query.Listener, Disposable {
    public final ObservableEmitter<Query<T>> observer;
    public final Query<T> query;

    public QueryDisposable(ObservableEmitter<Query<T>> observer, Query<? extends T> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.observer = observer;
        this.query = (Query<T>) query;
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first dispose call remove the listener, even when calls
        // repeat or race.
        if (compareAndSet(false, true)) {
            this.query.removeListener(this);
        }
    }

    @Override
    public void queryResultsChanged() {
        ((io.reactivex.ObservableEmitter) this.observer).onNext(this.query);
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
