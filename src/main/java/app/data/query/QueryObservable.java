/*
 * Subscription logic for an Observable of a SQLDelight query. Each subscriber gets its own
 * QueryDisposable, registered as a query listener so later changes are pushed, and the query is
 * emitted once right away.
 */
package app.data.query;

import com.squareup.sqldelight.Query;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

public final class QueryObservable<T> implements ObservableOnSubscribe {
    public final Query<T> query;

    public QueryObservable(Query<? extends T> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = (Query<T>) query;
    }

    @Override
    public void subscribe(ObservableEmitter observer) {
        QueryDisposable<T> queryDisposable = new QueryDisposable<>(observer, this.query);
        this.query.addListener(queryDisposable);
        io.reactivex.ObservableEmitter emitter = (io.reactivex.ObservableEmitter) observer;
        // Disposing the emitter now removes this subscriber's listener from the query.
        emitter.setDisposable(queryDisposable);
        // Registration comes before this first emission, so changes after registration are
        // delivered too.
        emitter.onNext(this.query);
    }
}
