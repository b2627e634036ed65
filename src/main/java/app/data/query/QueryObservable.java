package app.data.query;

import bz.c_2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

public final class QueryObservable<T> implements ObservableOnSubscribe {
    public final c_2<T> query;

    public QueryObservable(c_2<? extends T> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = (c_2<T>) query;
    }

    @Override
    public void subscribe(ObservableEmitter observer) {
        // Each subscriber gets its own disposable.
        QueryDisposable<T> queryDisposable = new QueryDisposable<>(observer, this.query);
        // It is registered with the query before the first emission.
        this.query.a(queryDisposable);
        io.reactivex.ObservableEmitter emitter = (io.reactivex.ObservableEmitter) observer;
        DisposableHelper.set(emitter, queryDisposable);
        // The query is emitted once immediately on subscribe.
        emitter.onNext(this.query);
    }
}
