package app.data.query;

import bz.c_2;

import jz.n_2;
import jz.o_2;

import nz.d_2;

import vz.b0_2;

import kotlin.jvm.internal.Intrinsics;

public final class QueryObservable<T> implements o_2 {
    public final c_2<T> query;

    public QueryObservable(c_2<? extends T> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = (c_2<T>) query;
    }

    @Override
    public void a(n_2 observer) {
        // Each subscriber gets its own disposable.
        QueryDisposable<T> queryDisposable = new QueryDisposable<>(observer, this.query);
        // It is registered with the query before the first emission.
        this.query.a(queryDisposable);
        b0_2.a_2 emitter = (b0_2.a_2) observer;
        d_2.e(emitter, queryDisposable);
        // The query is emitted once immediately on subscribe.
        emitter.onNext(this.query);
    }
}
